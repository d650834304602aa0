/*
 * Implements a three-bite food whose displayed name cycles through hues on a three-second
 * wall-clock period. Each finished bite feeds the player. On the server it replaces the previous
 * snowman level with the next one, chosen from the damage value before the bite is counted. For a
 * server player it fires the consume trigger and, on the Snowman III bite, the advancement grant.
 * The bite count then rises by one, and the bite that reaches max damage turns the item into a
 * stick.
 */
package cn.lanvovik.chocolate_mod_1780654107.item;

import cn.lanvovik.chocolate_mod_1780654107.ChocolateMod;
import cn.lanvovik.chocolate_mod_1780654107.effect.ModEffects;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextColor;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;

/**
 * Sprite Chocolate - durable, rainbow name (3s cycle).
 * Each bite applies the next snowman effect level.
 * Reaching Snowman III grants an advancement.
 */
public class SpriteChocolateItem extends Item {
    public SpriteChocolateItem(Properties properties) {
        super(properties);
    }

    @Override
    public Component getName(ItemStack stack) {
        // Recomputed from the system clock on every call, so the color changes each time the name
        // is fetched. For example, 1500 ms into a cycle gives hue 0.5, which is cyan.
        float hue = (System.currentTimeMillis() % 3000L) / 3000f;
        int color = getRainbowColor(hue);
        return Component.translatable(getDescriptionId(stack))
                .withStyle(style -> style.withColor(TextColor.fromRgb(color)));
    }

    private static int getRainbowColor(float hue) {
        // Splits the hue into six sectors: i is the sector and f the position within it, ramping
        // one channel up or down. For example, hue 0.25 gives i=1 and f=0.5, so r=127, g=255, b=0,
        // or 0x7FFF00.
        int i = (int) (hue * 6);
        float f = hue * 6 - i;
        float q = 1 - f;
        int r, g, b;
        switch (i % 6) {
            case 0: r = 255; g = (int) (255 * f); b = 0; break;
            case 1: r = (int) (255 * q); g = 255; b = 0; break;
            case 2: r = 0; g = 255; b = (int) (255 * f); break;
            case 3: r = 0; g = (int) (255 * q); b = 255; break;
            case 4: r = (int) (255 * f); g = 0; b = 255; break;
            case 5: r = 255; g = 0; b = (int) (255 * q); break;
            default: r = 255; g = 255; b = 255; break;
        }
        // Packs the channels as 0xRRGGBB for TextColor.fromRgb.
        return (r << 16) | (g << 8) | b;
    }

    @Override
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity livingEntity) {
        FoodProperties foodProperties = stack.getFoodProperties(livingEntity);
        if (foodProperties == null || !(livingEntity instanceof Player player)) {
            return stack;
        }

        player.getFoodData().eat(foodProperties);
        player.awardStat(Stats.ITEM_USED.get(this));

        level.playSound(null, player.getX(), player.getY(), player.getZ(),
                player.getEatingSound(stack), SoundSource.NEUTRAL, 1.0F, 1.0F + (level.random.nextFloat() - level.random.nextFloat()) * 0.4F);
        level.playSound(null, player.getX(), player.getY(), player.getZ(),
                SoundEvents.PLAYER_BURP, SoundSource.PLAYERS, 0.5F, level.random.nextFloat() * 0.1F + 0.9F);

        if (!level.isClientSide) {
            int damage = stack.getDamageValue();
            // Pick the snowman level from the number of bites already taken
            var snowmanEffect = switch (damage) {
                case 0 -> ModEffects.SNOWMAN_I;
                case 1 -> ModEffects.SNOWMAN_II;
                default -> ModEffects.SNOWMAN_III;
            };
            // Duration: [30s, 60s, 180s] based on bites taken
            int[] durations = {600, 1200, 3600};
            // Always 0, because each level is a separate registered effect: strength comes from
            // which holder is chosen, not from the amplifier.
            int amplifier = 0;
            // Replace previous snowman effect so only one level is active
            if (damage == 1) {
                player.removeEffect(ModEffects.SNOWMAN_I);
            } else if (damage >= 2) {
                player.removeEffect(ModEffects.SNOWMAN_II);
            }
            // Math.min keeps the index within the three durations if damage exceeds 2. On the
            // third bite, damage 2 picks Snowman III for 3600 ticks after Snowman II is removed.
            player.addEffect(new MobEffectInstance(snowmanEffect, durations[Math.min(damage, 2)], amplifier));

            if (livingEntity instanceof ServerPlayer serverPlayer) {
                CriteriaTriggers.CONSUME_ITEM.trigger(serverPlayer, stack);
                if (damage >= 2) {
                    ChocolateMod.grantSnowmanIIIAdvancement(serverPlayer);
                }
            }
            // Broadcast entity event 35 only when this item will break
            if (!player.hasInfiniteMaterials() && damage + 1 >= stack.getMaxDamage()) {
                // The test mirrors the break check below but uses the pre-bite damage, because
                // damage is only increased after this block.
                level.broadcastEntityEvent(player, (byte) 35);
            }
        }

        livingEntity.gameEvent(GameEvent.EAT);

        // Infinite-materials players skip the damage step, so every bite they take applies Snowman
        // I.
        if (!player.hasInfiniteMaterials()) {
            int newDamage = stack.getDamageValue() + 1;
            if (newDamage >= stack.getMaxDamage()) {
                stack.shrink(1);
                return new ItemStack(Items.STICK);
            } else {
                stack.setDamageValue(newDamage);
                return stack;
            }
        }

        return stack;
    }
}
