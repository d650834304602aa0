// Stand-in for NeoForge's DeferredHolder.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;

public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
    private final ResourceKey<R> key;
    private T value;

    protected DeferredHolder(ResourceKey<R> key) { this.key = key; }

    @SuppressWarnings("unchecked")
    void bind(Supplier<?> supplier) {
        if (value == null) {
            value = (T) supplier.get();
            if (value instanceof Item item) item.setId(key.location());
        }
    }

    @Override
    public T get() {
        // Reading an unbound value throws IllegalStateException here, where NeoForge throws
        // NullPointerException.
        if (value == null) throw new IllegalStateException("Registry object not present: " + key.location());
        return value;
    }

    @Override
    public R value() { return get(); }

    @Override
    public ResourceKey<R> key() { return key; }
}
