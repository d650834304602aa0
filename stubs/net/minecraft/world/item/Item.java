// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.*;

public class Item implements ItemLike {
    final int maxDamage;
    final FoodProperties food;
    private ResourceLocation id;

    public Item(Properties properties) {
        this.maxDamage = properties.maxDamage;
        this.food = properties.food;
    }

    public ResourceLocation getId() { return id; }

    public void setId(ResourceLocation id) { this.id = id; }

    @Override
    public Item asItem() { return this; }

    public String getDescriptionId(ItemStack stack) { return "item." + id.getNamespace() + "." + id.getPath(); }

    public Component getName(ItemStack stack) { return Component.translatable(getDescriptionId(stack)); }

    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltipComponents, TooltipFlag tooltipFlag) {}

    /**
     * Eats directly, with no eating sound or burp, while Minecraft goes through LivingEntity.eat
     * for those.
     */
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity livingEntity) {
        FoodProperties foodProperties = stack.getFoodProperties(livingEntity);
        if (foodProperties == null) return stack;
        if (livingEntity instanceof Player player) player.getFoodData().eat(foodProperties);
        for (FoodProperties.PossibleEffect effect : foodProperties.effects()) {
            if (level.random.nextFloat() < effect.probability()) livingEntity.addEffect(effect.effect());
        }
        if (!(livingEntity instanceof Player player && player.hasInfiniteMaterials())) stack.shrink(1);
        return stack;
    }

    public interface TooltipContext {}

    public static class Properties {
        private int maxDamage;
        private FoodProperties food;

        /**
         * Max stack size and rarity are ignored here, while Minecraft stores both.
         */
        public Properties stacksTo(int maxStackSize) { return this; }

        public Properties rarity(Rarity rarity) { return this; }

        public Properties durability(int maxDamage) {
            this.maxDamage = maxDamage;
            return this;
        }

        public Properties food(FoodProperties food) {
            this.food = food;
            return this;
        }
    }
}
