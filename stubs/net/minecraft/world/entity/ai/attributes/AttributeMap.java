// Stand-in for Minecraft's AttributeMap.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

public class AttributeMap {
    private final Map<Holder<Attribute>, Map<ResourceLocation, AttributeModifier>> modifiers = new HashMap<>();

    public void addTransientModifier(Holder<Attribute> attribute, AttributeModifier modifier) {
        modifiers.computeIfAbsent(attribute, key -> new LinkedHashMap<>()).put(modifier.id(), modifier);
    }

    public void removeModifier(Holder<Attribute> attribute, ResourceLocation id) {
        modifiers.computeIfAbsent(attribute, key -> new LinkedHashMap<>()).remove(id);
    }

    public double getValue(Holder<Attribute> attribute) {
        double value = attribute.value().defaultValue();
        Map<ResourceLocation, AttributeModifier> held = modifiers.getOrDefault(attribute, Map.of());
        for (AttributeModifier modifier : held.values()) {
            if (modifier.operation() == AttributeModifier.Operation.ADD_VALUE) value += modifier.amount();
        }
        for (AttributeModifier modifier : held.values()) {
            if (modifier.operation() == AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL) {
                value *= 1.0 + modifier.amount();
            }
        }
        // The result is not clamped here, while Minecraft sanitizes it into the attribute's
        // allowed range.
        return value;
    }
}
