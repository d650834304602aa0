// Stand-in for Minecraft's RegistryAccess: holds the damage type registry.
package net.minecraft.core;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageType;

public class RegistryAccess {
    private final Registry<DamageType> damageTypes =
            new Registry<>(Registries.DAMAGE_TYPE, json -> new DamageType(json.get("message_id").getAsString()));

    @SuppressWarnings("unchecked")
    public <E> Registry<E> registryOrThrow(ResourceKey<? extends Registry<? extends E>> key) {
        if (!key.equals(Registries.DAMAGE_TYPE)) throw new IllegalStateException("Missing registry: " + key.location());
        return (Registry<E>) damageTypes;
    }
}
