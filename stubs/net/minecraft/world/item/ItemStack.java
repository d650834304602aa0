// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);

    private final Item item;
    private int count;
    private int damage;

    public ItemStack(ItemLike item) { this(item, 1); }

    public ItemStack(ItemLike item, int count) {
        this.item = item.asItem();
        this.count = count;
    }

    public Item getItem() { return item; }

    public int getCount() { return count; }

    /**
     * Only the count decides this, while Minecraft also treats an air stack as empty.
     */
    public boolean isEmpty() { return count <= 0; }

    public void shrink(int amount) { count -= amount; }

    public int getDamageValue() { return damage; }

    public void setDamageValue(int damage) { this.damage = damage; }

    public int getMaxDamage() { return item.maxDamage; }

    public FoodProperties getFoodProperties(LivingEntity entity) { return item.food; }

    /**
     * Drops the damage value, which Minecraft's copy keeps.
     */
    public ItemStack copy() { return new ItemStack(item, count); }
}
