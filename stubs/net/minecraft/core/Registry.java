// Stand-in for Minecraft's Registry: a data registry read from data/<ns>/<registry>/<path>.json on the classpath.
package net.minecraft.core;

import com.google.gson.JsonObject;
import java.util.function.Function;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.GsonHelper;

public class Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Function<JsonObject, T> decoder;

    public Registry(ResourceKey<? extends Registry<T>> key, Function<JsonObject, T> decoder) {
        this.key = key;
        this.decoder = decoder;
    }

    public Holder.Reference<T> getHolderOrThrow(ResourceKey<T> id) {
        JsonObject json = GsonHelper.parseResource("data/" + id.location().getNamespace() + "/"
                + key.location().getPath() + "/" + id.location().getPath() + ".json");
        if (json == null) throw new IllegalStateException("Missing key in " + key.location() + ": " + id.location());
        return new Holder.Reference<>(id, decoder.apply(json));
    }
}
