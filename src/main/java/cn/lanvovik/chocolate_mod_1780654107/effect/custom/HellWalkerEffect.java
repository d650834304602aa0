package cn.lanvovik.chocolate_mod_1780654107.effect.custom;

import cn.lanvovik.chocolate_mod_1780654107.ChocolateMod;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/**
 * Hell Walker: while it is held in the overworld, the player's position is stored every tick, so
 * that when the effect expires ChocolateMod takes the player back to the last overworld spot.
 */
public class HellWalkerEffect extends MobEffect {

    public HellWalkerEffect() {
        super(MobEffectCategory.BENEFICIAL, 0xFF4500);
    }

    @Override
    public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
        return true;
    }

    @Override
    public boolean applyEffectTick(LivingEntity livingEntity, int amplifier) {
        if (livingEntity instanceof ServerPlayer player && player.level().dimension() == Level.OVERWORLD) {
            ChocolateMod.storeOverworldPosition(player);
        }
        return true;
    }
}
