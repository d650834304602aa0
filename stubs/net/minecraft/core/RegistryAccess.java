// Stand-in for Minecraft's RegistryAccess.
package net.minecraft.core;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageType;

public class RegistryAccess {
    private final Registry<DamageType> damageTypes = new Registry<>(Registries.DAMAGE_TYPE, DamageType.class);

    @SuppressWarnings("unchecked")
    public <E> Registry<E> registryOrThrow(ResourceKey<? extends Registry<? extends E>> key) {
        // Only damage types exist here; Minecraft's RegistryAccess holds many registries.
        if (!key.equals(Registries.DAMAGE_TYPE)) throw new IllegalStateException("Missing registry: " + key.location());
        return (Registry<E>) damageTypes;
    }
}
