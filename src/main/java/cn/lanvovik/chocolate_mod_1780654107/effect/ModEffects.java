/*
 * Registers five mob effects with the game's effect registry through one deferred register and
 * exposes a holder for each, which the item code passes to MobEffectInstance. The three snowman
 * entries share one class and differ only in constructor arguments. register must be called with
 * the mod event bus before any holder is read.
 */
package cn.lanvovik.chocolate_mod_1780654107.effect;

import cn.lanvovik.chocolate_mod_1780654107.ChocolateMod;
import cn.lanvovik.chocolate_mod_1780654107.effect.custom.HellWalkerEffect;
import cn.lanvovik.chocolate_mod_1780654107.effect.custom.MyocardialInfarctionEffect;
import cn.lanvovik.chocolate_mod_1780654107.effect.custom.SnowmanEffect;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModEffects {
    public static final DeferredRegister<MobEffect> EFFECTS =
            DeferredRegister.create(Registries.MOB_EFFECT, ChocolateMod.MODID);

    public static final DeferredHolder<MobEffect, MobEffect> MYOCARDIAL_INFARCTION =
            EFFECTS.register("myocardial_infarction", MyocardialInfarctionEffect::new);

    /**
     * Arguments are level index (0 to 2, a slot in SnowmanEffect's shared counters), color, speed
     * multiplier and divisor. Speed 2.0 here becomes a +1.0 total multiplier, which doubles
     * movement speed.
     */
    public static final DeferredHolder<MobEffect, MobEffect> SNOWMAN_I =
            EFFECTS.register("snowman_i", () -> new SnowmanEffect(0, 0xCCFFFF, 2.0, 0.75f));

    public static final DeferredHolder<MobEffect, MobEffect> SNOWMAN_II =
            EFFECTS.register("snowman_ii", () -> new SnowmanEffect(1, 0xCCFFFF, 4.0, 0.5f));

    public static final DeferredHolder<MobEffect, MobEffect> SNOWMAN_III =
            EFFECTS.register("snowman_iii", () -> new SnowmanEffect(2, 0xCCFFFF, 8.0, 0.25f));

    public static final DeferredHolder<MobEffect, MobEffect> HELL_WALKER =
            EFFECTS.register("hell_walker", HellWalkerEffect::new);

    public static void register(IEventBus eventBus) {
        EFFECTS.register(eventBus);
    }
}
