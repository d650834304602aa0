/*
 * Writes item model files at data-generation time for the five mod items, each as a flat model
 * drawn from the item texture that has the same name as the item.
 */
package cn.lanvovik.chocolate_mod_1780654107.datagen;

import cn.lanvovik.chocolate_mod_1780654107.ChocolateMod;
import cn.lanvovik.chocolate_mod_1780654107.item.ModItems;

import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.client.model.generators.ItemModelProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class ModItemModelProvider extends ItemModelProvider {
    public ModItemModelProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        super(output, ChocolateMod.MODID, existingFileHelper);
    }

    /**
     * Only these five items get models, so an item added to ModItems needs its own basicItem call
     * here.
     */
    @Override
    protected void registerModels() {
        // 注册各个物品的模型
        // 巧克力物品使用简单模型
        basicItem(ModItems.PURPLE_CHOCOLATE_ITEM.get());
        basicItem(ModItems.YELLOW_CHOCOLATE_ITEM.get());
        basicItem(ModItems.BLUE_CHOCOLATE_ITEM.get());

        // 雪碧物品使用简单模型
        basicItem(ModItems.SPRITE_ITEM.get());

        // 雪碧巧克力使用简单模型
        basicItem(ModItems.SPRITE_CHOCOLATE_ITEM.get());
    }
}
