// Stand-in for NeoForge's AttachmentType.
package net.neoforged.neoforge.attachment;

import com.mojang.serialization.Codec;
import java.util.function.Supplier;

public class AttachmentType<T> {
    private final Supplier<T> defaultValueSupplier;
    private final Codec<T> serializer;

    private AttachmentType(Supplier<T> defaultValueSupplier, Codec<T> serializer) {
        this.defaultValueSupplier = defaultValueSupplier;
        this.serializer = serializer;
    }

    public static <T> Builder<T> builder(Supplier<T> defaultValueSupplier) {
        return new Builder<>(defaultValueSupplier);
    }

    public T defaultValue() { return defaultValueSupplier.get(); }

    public static class Builder<T> {
        private final Supplier<T> defaultValueSupplier;
        private Codec<T> serializer;

        private Builder(Supplier<T> defaultValueSupplier) { this.defaultValueSupplier = defaultValueSupplier; }

        public Builder<T> serialize(Codec<T> codec) {
            this.serializer = codec;
            return this;
        }

        public AttachmentType<T> build() { return new AttachmentType<>(defaultValueSupplier, serializer); }
    }
}
