// Stand-in for DataFixerUpper's Codec.
package com.mojang.serialization;

public interface Codec<A> {
    Codec<Boolean> BOOL = new Codec<>() {
        @Override
        public Object encode(Boolean input) { return input; }

        @Override
        public Boolean decode(Object input) {
            // Throws here, where DataFixerUpper's Codec returns an error DataResult.
            if (input instanceof Boolean value) return value;
            throw new IllegalArgumentException("Not a boolean: " + input);
        }
    };

    Object encode(A input);

    A decode(Object input);

    default MapCodec<A> fieldOf(String name) { return new MapCodec<>(name, this); }
}
