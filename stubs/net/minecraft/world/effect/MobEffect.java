// Stand-in for Minecraft's MobEffect.
package net.minecraft.world.effect;

import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.*;

public class MobEffect {
    private final Map<Holder<Attribute>, AttributeModifier> attributeModifiers = new LinkedHashMap<>();

    /**
     * Category and color are dropped here, while Minecraft keeps them for getCategory and
     * getColor.
     */
    protected MobEffect(MobEffectCategory category, int color) {}

    public MobEffect addAttributeModifier(Holder<Attribute> attribute, ResourceLocation id, double amount,
                                          AttributeModifier.Operation operation) {
        attributeModifiers.put(attribute, new AttributeModifier(id, amount, operation));
        return this;
    }

    public void addAttributeModifiers(AttributeMap attributeMap, int amplifier) {
        attributeModifiers.forEach((attribute, template) -> attributeMap.addTransientModifier(attribute,
                new AttributeModifier(template.id(), template.amount() * (amplifier + 1), template.operation())));
    }

    public void removeAttributeModifiers(AttributeMap attributeMap) {
        attributeModifiers.forEach((attribute, template) -> attributeMap.removeModifier(attribute, template.id()));
    }

    public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) { return false; }

    public boolean applyEffectTick(LivingEntity livingEntity, int amplifier) { return true; }
}
