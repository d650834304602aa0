/*
 * A beneficial effect that, while it is active, keeps handing a server player who stands in the
 * overworld to ChocolateMod.storeOverworldPosition.
 */
package cn.lanvovik.chocolate_mod_1780654107.effect.custom;

import cn.lanvovik.chocolate_mod_1780654107.ChocolateMod;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/**
 * Stores the player's position every tick in the overworld, for the teleport back at expiry.
 */
public class HellWalkerEffect extends MobEffect {

    public HellWalkerEffect() {
        super(MobEffectCategory.BENEFICIAL, 0xFF4500);
    }

    /**
     * Answering true for every duration and amplifier asks for applyEffectTick on each tick, so
     * the saved position follows the player.
     */
    @Override
    public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
        return true;
    }

    @Override
    public boolean applyEffectTick(LivingEntity livingEntity, int amplifier) {
        // Client-side entities and players in other dimensions, such as the nether, leave the
        // saved position as it was.
        if (livingEntity instanceof ServerPlayer player && player.level().dimension() == Level.OVERWORLD) {
            ChocolateMod.storeOverworldPosition(player);
        }
        return true;
    }
}
