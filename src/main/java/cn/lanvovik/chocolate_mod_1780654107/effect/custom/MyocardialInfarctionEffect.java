/*
 * Defines a harmful effect that lowers attack damage by a flat amount while active and hurts its
 * holder for 1 magic damage on periodic ticks.
 */
package cn.lanvovik.chocolate_mod_1780654107.effect.custom;

import cn.lanvovik.chocolate_mod_1780654107.ChocolateMod;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

/**
 * Harmful effect: deals 1 magic damage every 40 ticks
 * and lowers attack damage by 4.0.
 */
public class MyocardialInfarctionEffect extends MobEffect {

    public MyocardialInfarctionEffect() {
        super(MobEffectCategory.HARMFUL, 0x8B0000);
        // ADD_VALUE applies the -4.0 before any multiplier modifiers on attack damage.
        this.addAttributeModifier(
                Attributes.ATTACK_DAMAGE,
                ResourceLocation.fromNamespaceAndPath(ChocolateMod.MODID, "effect.myocardial_infarction.weakness"),
                -4.0,
                AttributeModifier.Operation.ADD_VALUE
        );
    }

    @Override
    public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
        // Fires when the remaining duration is a multiple of 40, so a 600-tick instance hurts
        // about 15 times.
        return duration % 40 == 0;
    }

    @Override
    public boolean applyEffectTick(LivingEntity livingEntity, int amplifier) {
        // The amplifier is ignored, so every level deals the same 1.0 damage. Returning true keeps
        // the effect on the entity.
        livingEntity.hurt(livingEntity.damageSources().magic(), 1.0f);
        return true;
    }
}
