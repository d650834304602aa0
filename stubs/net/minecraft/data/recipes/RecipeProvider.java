// Stand-in for Minecraft's RecipeProvider.
package net.minecraft.data.recipes;

import java.io.IOException;
import java.nio.file.Path;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.minecraft.advancements.Criterion;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

public abstract class RecipeProvider implements DataProvider {
    private final PackOutput output;

    /**
     * The registries future is ignored here; Minecraft's RecipeProvider waits for it before
     * building recipes.
     */
    public RecipeProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        this.output = output;
    }

    protected abstract void buildRecipes(RecipeOutput recipeOutput);

    @Override
    public void run() throws IOException {
        Map<Path, Object> files = new LinkedHashMap<>();
        buildRecipes((id, recipe, advancementId, advancement) -> {
            if (files.put(path(id, "recipe"), recipe) != null) {
                throw new IllegalStateException("Duplicate recipe " + id);
            }
            files.put(path(advancementId, "advancement"), advancement);
        });
        for (Map.Entry<Path, Object> file : files.entrySet()) {
            DataProvider.saveStable(file.getValue(), file.getKey());
        }
    }

    private Path path(ResourceLocation id, String folder) {
        return output.outputFolder().resolve("data/" + id.getNamespace() + "/" + folder + "/" + id.getPath() + ".json");
    }

    protected static Criterion has(ItemLike item) {
        return new Criterion("minecraft:inventory_changed",
                Map.of("items", List.of(Map.of("items", item.asItem().getId().toString()))));
    }
}
