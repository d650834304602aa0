// Stand-in for Minecraft's PotionBrewing, which is also its own builder here.
package net.minecraft.world.item.alchemy;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public class PotionBrewing {
    private final List<Recipe> recipes = new ArrayList<>();

    public void addRecipe(Ingredient input, Ingredient ingredient, ItemStack output) { recipes.add(new Recipe(input, ingredient, output)); }

    public ItemStack mix(ItemStack ingredient, ItemStack potion) {
        for (Recipe recipe : recipes) {
            if (recipe.input().test(potion) && recipe.ingredient().test(ingredient)) return recipe.output().copy();
        }
        // With no matching recipe this gives EMPTY, while Minecraft's mix returns the given potion
        // unchanged.
        return ItemStack.EMPTY;
    }

    private record Recipe(Ingredient input, Ingredient ingredient, ItemStack output) {}
}
