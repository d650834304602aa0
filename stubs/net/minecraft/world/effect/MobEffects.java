// Stand-in for Minecraft's MobEffects.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;

public class MobEffects {
    public static final Holder<MobEffect> MOVEMENT_SPEED = register("speed");
    public static final Holder<MobEffect> DIG_SPEED = register("haste");
    public static final Holder<MobEffect> DAMAGE_BOOST = register("strength");
    public static final Holder<MobEffect> JUMP = register("jump_boost");
    public static final Holder<MobEffect> REGENERATION = register("regeneration");
    public static final Holder<MobEffect> DAMAGE_RESISTANCE = register("resistance");
    public static final Holder<MobEffect> LUCK = register("luck");
    public static final Holder<MobEffect> SLOW_FALLING = register("slow_falling");

    /**
     * Effects here carry no attribute modifiers, so speed and strength leave attributes unchanged,
     * unlike Minecraft.
     */
    private static Holder<MobEffect> register(String name) {
        return new Holder.Reference<>(ResourceKey.create(Registries.MOB_EFFECT, ResourceLocation.withDefaultNamespace(name)),
                new MobEffect(MobEffectCategory.BENEFICIAL, 0));
    }
}
