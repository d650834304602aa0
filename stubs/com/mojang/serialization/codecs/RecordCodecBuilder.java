// Stand-in for DataFixerUpper's RecordCodecBuilder.
package com.mojang.serialization.codecs;

import com.mojang.serialization.*;
import java.util.*;
import java.util.function.Function;

public record RecordCodecBuilder<O, F>(MapCodec<F> field, Function<O, F> getter) {
    public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) { return builder.apply(new Instance<>()); }

    private void encode(O input, Map<String, Object> into) {
        into.put(field.name(), field.codec().encode(getter.apply(input)));
    }

    private F decode(Object input) {
        // A missing field throws here; DataFixerUpper yields an error DataResult instead.
        if (!(input instanceof Map<?, ?> map) || !map.containsKey(field.name())) {
            throw new IllegalArgumentException("No key " + field.name() + " in " + input);
        }
        return field.codec().decode(map.get(field.name()));
    }

    public static final class Instance<O> {
        /**
         * Only a three-field group exists here; DataFixerUpper's Instance.group has overloads for
         * many other field counts.
         */
        public <F1, F2, F3> P3<O, F1, F2, F3> group(RecordCodecBuilder<O, F1> t1, RecordCodecBuilder<O, F2> t2,
                                                   RecordCodecBuilder<O, F3> t3) {
            return new P3<>(t1, t2, t3);
        }
    }

    public record P3<O, F1, F2, F3>(RecordCodecBuilder<O, F1> t1, RecordCodecBuilder<O, F2> t2, RecordCodecBuilder<O, F3> t3) {
        public Codec<O> apply(Instance<O> instance, Function3<F1, F2, F3, O> function) {
            return new Codec<>() {
                @Override
                public Object encode(O input) {
                    Map<String, Object> map = new LinkedHashMap<>();
                    t1.encode(input, map);
                    t2.encode(input, map);
                    t3.encode(input, map);
                    return map;
                }

                @Override
                public O decode(Object input) { return function.apply(t1.decode(input), t2.decode(input), t3.decode(input)); }
            };
        }
    }

    public interface Function3<T1, T2, T3, R> {
        R apply(T1 t1, T2 t2, T3 t3);
    }
}
