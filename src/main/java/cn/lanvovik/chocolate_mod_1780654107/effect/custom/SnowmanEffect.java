/*
 * Implements the snowman movement-speed effect and also sets the whole server's tick rate from the
 * highest snowman level whose modifiers are currently applied. All instances share one static
 * counter array. Applying an instance's modifiers increments its level's slot, and removing them
 * decrements it. Each change recomputes the target rate and pushes it to the running server when
 * it differs.
 */
package cn.lanvovik.chocolate_mod_1780654107.effect.custom;

import cn.lanvovik.chocolate_mod_1780654107.ChocolateMod;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

/**
 * Snowman Effect - levels 1-3.
 * Server tick rate is set by the highest active level:
 * - Lv1: 16 ticks per second
 * - Lv2: 10 ticks per second
 * - Lv3: 5 ticks per second
 */
public class SnowmanEffect extends MobEffect {
    /**
     * Zero-based slot in activeCounts. It must be 0, 1 or 2, or the counter update throws.
     */
    private final int levelIndex;
    private final float tickRateDivisor;
    
    // Track which levels are currently active via static counters
    private static final int[] activeCounts = new int[3];
    private static float currentTickRate = 20.0f;

    public SnowmanEffect(int levelIndex, int color, double speedMultiplier, float tickRateDivisor) {
        super(MobEffectCategory.BENEFICIAL, color);
        this.levelIndex = levelIndex;
        this.tickRateDivisor = tickRateDivisor;
        
        // Apply speed modifier
        this.addAttributeModifier(
                Attributes.MOVEMENT_SPEED,
                ResourceLocation.fromNamespaceAndPath(ChocolateMod.MODID, "effect.snowman.speed." + levelIndex),
                speedMultiplier - 1.0,
                AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL
        );
    }

    @Override
    public void addAttributeModifiers(AttributeMap attributeMap, int amplifier) {
        super.addAttributeModifiers(attributeMap, amplifier);
        // Pairs with the decrement in removeAttributeModifiers. If either is skipped, the count
        // stays raised and the lowered rate persists.
        activeCounts[levelIndex]++;
        updateServerTickRate();
    }

    @Override
    public void removeAttributeModifiers(AttributeMap attributeMap) {
        super.removeAttributeModifiers(attributeMap);
        activeCounts[levelIndex]--;
        updateServerTickRate();
    }

    private static void updateServerTickRate() {
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        if (server == null) return;
        
        // Find highest active level
        int highestLevel = 0;
        // Scans from Lv3 down, so the first non-zero slot is the highest level. For example,
        // counts {2,0,1} give level 3 and a 5.0 rate, while all zeros leave 0 and the 20.0
        // default.
        for (int i = activeCounts.length - 1; i >= 0; i--) {
            if (activeCounts[i] > 0) {
                highestLevel = i + 1; // levelIndex to actual level
                break;
            }
        }
        
        float targetTickRate = switch (highestLevel) {
            case 1 -> 16.0f;
            case 2 -> 10.0f;
            case 3 -> 5.0f;
            default -> 20.0f;
        };
        
        // Skips setTickRate when the chosen rate equals the server's current rate.
        if (targetTickRate != server.tickRateManager().tickrate()) {
            currentTickRate = targetTickRate;
            server.tickRateManager().setTickRate(targetTickRate);
        }
    }

    @Override
    public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
        return true;
    }

    @Override
    public boolean applyEffectTick(LivingEntity livingEntity, int amplifier) {
        return true;
    }
}
