// Stand-in for Minecraft's ShapedRecipeBuilder.
package net.minecraft.data.recipes;

import java.util.*;
import net.minecraft.advancements.Criterion;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public class ShapedRecipeBuilder {
    private final RecipeCategory category;
    private final Item result;
    private final List<String> rows = new ArrayList<>();
    private final Map<Character, Map<String, String>> key = new LinkedHashMap<>();
    private final Map<String, Criterion> criteria = new LinkedHashMap<>();

    private ShapedRecipeBuilder(RecipeCategory category, ItemLike result) {
        this.category = category;
        this.result = result.asItem();
    }

    public static ShapedRecipeBuilder shaped(RecipeCategory category, ItemLike result) {
        return new ShapedRecipeBuilder(category, result);
    }

    public ShapedRecipeBuilder pattern(String pattern) {
        rows.add(pattern);
        return this;
    }

    public ShapedRecipeBuilder define(Character symbol, ItemLike item) {
        key.put(symbol, Map.of("item", item.asItem().getId().toString()));
        return this;
    }

    public ShapedRecipeBuilder unlockedBy(String name, Criterion criterion) {
        criteria.put(name, criterion);
        return this;
    }

    /**
     * Nothing is validated here, whereas Minecraft's builder throws when no unlock criterion was
     * added or when the pattern and key disagree.
     */
    public void save(RecipeOutput recipeOutput) {
        ResourceLocation id = result.getId();
        Map<String, Criterion> unlocks = new LinkedHashMap<>();
        unlocks.put("has_the_recipe", new Criterion("minecraft:recipe_unlocked", Map.of("recipe", id.toString())));
        unlocks.putAll(criteria);
        // Only building, equipment and redstone categories have a crafting book tab of their own.
        recipeOutput.accept(id, new Recipe("minecraft:crafting_shaped", "misc", key, rows, new Result(1, id.toString())),
                ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "recipes/" + category.getFolderName() + "/" + id.getPath()),
                new Unlock("minecraft:recipes/root", unlocks, List.of(List.copyOf(unlocks.keySet())),
                        Map.of("recipes", List.of(id.toString()))));
    }

    record Recipe(String type, String category, Map<Character, Map<String, String>> key, List<String> pattern, Result result) {}

    record Result(int count, String id) {}

    record Unlock(String parent, Map<String, Criterion> criteria, List<List<String>> requirements, Map<String, List<String>> rewards) {}
}
