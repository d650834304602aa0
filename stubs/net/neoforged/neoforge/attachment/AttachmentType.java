// Stand-in for NeoForge's AttachmentType: builder() gives the type itself, and serialize() a copy with the codec.
package net.neoforged.neoforge.attachment;

import com.mojang.serialization.Codec;
import java.util.function.Supplier;

public record AttachmentType<T>(Supplier<T> defaultValueSupplier, Codec<T> serializer) {
    public static <T> AttachmentType<T> builder(Supplier<T> defaultValueSupplier) { return new AttachmentType<>(defaultValueSupplier, null); }

    public AttachmentType<T> serialize(Codec<T> codec) { return new AttachmentType<>(defaultValueSupplier, codec); }

    public AttachmentType<T> build() { return this; }
}
