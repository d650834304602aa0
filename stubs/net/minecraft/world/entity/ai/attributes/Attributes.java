// Stand-in for Minecraft's Attributes.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;

public class Attributes {
    public static final Holder<Attribute> ATTACK_DAMAGE = register("attack_damage", 1.0);
    public static final Holder<Attribute> MOVEMENT_SPEED = register("movement_speed", 0.1);

    /**
     * Defaults here are player base values, while Minecraft's own attribute defaults are higher.
     */
    private static Holder<Attribute> register(String name, double playerBase) {
        return new Holder.Reference<>(ResourceKey.create(Registries.ATTRIBUTE, ResourceLocation.withDefaultNamespace(name)),
                new Attribute(playerBase));
    }
}
