package cn.lanvovik.chocolate_mod_1780654107.item;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * A drink with a coloured name. Drinking it is the Item's own food use, which applies its effects.
 */
public class SpriteItem extends Item {
    private final int nameColor;

    public SpriteItem(Properties properties, int nameColor) {
        super(properties);
        this.nameColor = nameColor;
    }

    @Override
    public Component getName(ItemStack stack) {
        return Component.translatable(getDescriptionId(stack))
                .withStyle(style -> style.withColor(TextColor.fromRgb(nameColor)));
    }
}
