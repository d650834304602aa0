// Stand-in for Minecraft's Holder.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface Holder<T> {
    T value();

    ResourceKey<T> key();

    default boolean is(ResourceKey<T> key) { return key() == key; }

    record Reference<T>(ResourceKey<T> key, T value) implements Holder<T> {}
}
