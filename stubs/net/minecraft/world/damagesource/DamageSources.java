// Stand-in for Minecraft's DamageSources.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;

public class DamageSources {
    private final DamageSource magic = new DamageSource(new Holder.Reference<>(
            ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace("magic")), new DamageType("magic")));

    public DamageSource magic() { return magic; }
}
