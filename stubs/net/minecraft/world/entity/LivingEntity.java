// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.sounds.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.*;

public abstract class LivingEntity extends Entity {
    private final Map<Holder<MobEffect>, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private final AttributeMap attributes = new AttributeMap();
    private float health = 20.0F;
    private boolean dead;
    private DamageSource lastDamageSource;

    protected LivingEntity(Level level) { super(level); }

    public boolean addEffect(MobEffectInstance instance) {
        MobEffectInstance old = activeEffects.get(instance.getEffect());
        if (old != null) {
            // A weaker effect is refused outright here, while Minecraft keeps it as a hidden
            // effect that resumes when the stronger one ends and posts MobEffectEvent events.
            if (instance.getAmplifier() < old.getAmplifier()
                    || instance.getAmplifier() == old.getAmplifier() && instance.getDuration() <= old.getDuration()) {
                return false;
            }
            old.getEffect().value().removeAttributeModifiers(attributes);
        }
        activeEffects.put(instance.getEffect(), instance);
        instance.getEffect().value().addAttributeModifiers(attributes, instance.getAmplifier());
        return true;
    }

    public boolean removeEffect(Holder<MobEffect> effect) {
        MobEffectInstance old = activeEffects.remove(effect);
        if (old != null) effect.value().removeAttributeModifiers(attributes);
        return old != null;
    }

    public boolean hasEffect(Holder<MobEffect> effect) { return activeEffects.containsKey(effect); }

    public MobEffectInstance getEffect(Holder<MobEffect> effect) { return activeEffects.get(effect); }

    public Collection<MobEffectInstance> getActiveEffects() { return activeEffects.values(); }

    public double getAttributeValue(Holder<Attribute> attribute) { return attributes.getValue(attribute); }

    public void tick() {
        for (MobEffectInstance instance : List.copyOf(activeEffects.values())) {
            if (activeEffects.get(instance.getEffect()) != instance || instance.tick(this)) continue;
            if (instance.getDuration() == 0) NeoForge.EVENT_BUS.post(new MobEffectEvent.Expired(this, instance));
            removeEffect(instance.getEffect());
        }
    }

    /**
     * Damage here skips the invulnerability, armor, resistance and NeoForge damage events that
     * Minecraft applies before lowering health.
     */
    public boolean hurt(DamageSource source, float amount) {
        if (health <= 0.0F) return false;
        lastDamageSource = source;
        health = Math.max(0.0F, health - amount);
        if (health == 0.0F) die(source);
        return true;
    }

    public void die(DamageSource source) {
        if (!NeoForge.EVENT_BUS.post(new LivingDeathEvent(this, source)).isCanceled()) dead = true;
    }

    public boolean isAlive() { return health > 0.0F && !dead; }

    public float getHealth() { return health; }

    public void setHealth(float health) { this.health = health; }

    public DamageSource getLastDamageSource() { return lastDamageSource; }

    public SoundEvent getEatingSound(ItemStack stack) { return SoundEvents.GENERIC_EAT; }
}
