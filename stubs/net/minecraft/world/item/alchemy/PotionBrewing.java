// Stand-in for Minecraft's PotionBrewing, with NeoForge's addRecipe on its builder.
package net.minecraft.world.item.alchemy;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public class PotionBrewing {
    private final List<Recipe> recipes;

    private PotionBrewing(List<Recipe> recipes) { this.recipes = recipes; }

    public ItemStack mix(ItemStack ingredient, ItemStack potion) {
        for (Recipe recipe : recipes) {
            if (recipe.input().test(potion) && recipe.ingredient().test(ingredient)) return recipe.output().copy();
        }
        return ItemStack.EMPTY;
    }

    private record Recipe(Ingredient input, Ingredient ingredient, ItemStack output) {
    }

    public static class Builder {
        private final List<Recipe> recipes = new ArrayList<>();

        public void addRecipe(Ingredient input, Ingredient ingredient, ItemStack output) {
            recipes.add(new Recipe(input, ingredient, output));
        }

        public PotionBrewing build() { return new PotionBrewing(List.copyOf(recipes)); }
    }
}
