// Stand-in for Minecraft's DamageSource.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;

public record DamageSource(Holder<DamageType> type) {
    public boolean is(ResourceKey<DamageType> key) { return type.is(key); }

    public String getMsgId() { return type.value().msgId(); }
}
