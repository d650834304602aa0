// Stand-in for Minecraft's RecipeCategory.
package net.minecraft.data.recipes;

import java.util.Locale;

public enum RecipeCategory {
    FOOD;

    public String getFolderName() { return name().toLowerCase(Locale.ROOT); }
}
