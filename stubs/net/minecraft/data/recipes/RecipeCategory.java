// Stand-in for Minecraft's RecipeCategory.
package net.minecraft.data.recipes;

public enum RecipeCategory {
    FOOD("food");

    private final String recipeFolderName;

    RecipeCategory(String recipeFolderName) { this.recipeFolderName = recipeFolderName; }

    public String getFolderName() { return recipeFolderName; }
}
