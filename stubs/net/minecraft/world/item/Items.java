// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;

public class Items {
    public static final Item AIR = register("air");
    public static final Item BLUE_DYE = register("blue_dye");
    public static final Item COCOA_BEANS = register("cocoa_beans");
    public static final Item ICE = register("ice");
    /**
     * A plain Item here, while Minecraft's potion is a PotionItem that stacks to one.
     */
    public static final Item POTION = register("potion");
    public static final Item PURPLE_DYE = register("purple_dye");
    public static final Item STICK = register("stick");
    public static final Item SUGAR = register("sugar");
    public static final Item YELLOW_DYE = register("yellow_dye");

    private static Item register(String name) {
        Item item = new Item(new Item.Properties());
        item.setId(ResourceLocation.withDefaultNamespace(name));
        return item;
    }
}
