// Stand-in for Minecraft's Registry: a data registry read from data/<ns>/<registry>/<path>.json on the classpath.
package net.minecraft.core;

import com.google.gson.Gson;
import java.io.*;
import java.nio.charset.StandardCharsets;
import net.minecraft.resources.ResourceKey;

public class Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Class<T> type;

    public Registry(ResourceKey<? extends Registry<T>> key, Class<T> type) {
        this.key = key;
        this.type = type;
    }

    /**
     * Parses the JSON file anew on every call, giving a fresh object each time; Minecraft's
     * registry returns its one loaded value.
     */
    public T get(ResourceKey<T> id) {
        InputStream in = Registry.class.getClassLoader().getResourceAsStream("data/" + id.location().getNamespace() + "/"
                + key.location().getPath() + "/" + id.location().getPath() + ".json");
        if (in == null) return null;
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, type);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public Holder.Reference<T> getHolderOrThrow(ResourceKey<T> id) {
        T value = get(id);
        if (value == null) throw new IllegalStateException("Missing key in " + key.location() + ": " + id.location());
        return new Holder.Reference<>(id, value);
    }
}
