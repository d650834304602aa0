/*
 * Generates the shaped crafting recipes for the three coloured chocolates at data-generation time.
 * All three use the same grid and differ only in the dye. The top row is cocoa, dye, cocoa, the
 * middle row is sugar, ice, sugar, and a stick sits at the bottom centre, so seven items make one
 * chocolate.
 */
package cn.lanvovik.chocolate_mod_1780654107.datagen;

import cn.lanvovik.chocolate_mod_1780654107.item.ModItems;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.world.item.Items;
import net.neoforged.neoforge.common.conditions.IConditionBuilder;

public class ModRecipeProvider extends RecipeProvider implements IConditionBuilder {
    public ModRecipeProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        super(output, registries);
    }

    /**
     * Each recipe is unlocked in the recipe book once the player holds cocoa beans, and a recipe
     * builder refuses to save without an unlock criterion. Saving without an explicit id takes the
     * result item's id as the recipe id, so the three recipes get distinct ids.
     */
    @Override
    protected void buildRecipes(RecipeOutput recipeOutput) {
        // 紫色巧克力配方：可可豆+紫色染料+糖+冰+木棍
        ShapedRecipeBuilder.shaped(RecipeCategory.FOOD, ModItems.PURPLE_CHOCOLATE_ITEM.get())
                .pattern("CDC")
                .pattern("SIS")
                .pattern(" B ")
                .define('C', Items.COCOA_BEANS)
                .define('D', Items.PURPLE_DYE)
                .define('S', Items.SUGAR)
                .define('I', Items.ICE)
                .define('B', Items.STICK)
                .unlockedBy("has_cocoa", has(Items.COCOA_BEANS))
                .save(recipeOutput);

        // 黄色巧克力配方：可可豆+黄色染料+糖+冰+木棍
        ShapedRecipeBuilder.shaped(RecipeCategory.FOOD, ModItems.YELLOW_CHOCOLATE_ITEM.get())
                .pattern("CDC")
                .pattern("SIS")
                .pattern(" B ")
                .define('C', Items.COCOA_BEANS)
                .define('D', Items.YELLOW_DYE)
                .define('S', Items.SUGAR)
                .define('I', Items.ICE)
                .define('B', Items.STICK)
                .unlockedBy("has_cocoa", has(Items.COCOA_BEANS))
                .save(recipeOutput);

        // 蓝色巧克力配方：可可豆+蓝色染料+糖+冰+木棍
        ShapedRecipeBuilder.shaped(RecipeCategory.FOOD, ModItems.BLUE_CHOCOLATE_ITEM.get())
                .pattern("CDC")
                .pattern("SIS")
                .pattern(" B ")
                .define('C', Items.COCOA_BEANS)
                .define('D', Items.BLUE_DYE)
                .define('S', Items.SUGAR)
                .define('I', Items.ICE)
                .define('B', Items.STICK)
                .unlockedBy("has_cocoa", has(Items.COCOA_BEANS))
                .save(recipeOutput);
    }
}
