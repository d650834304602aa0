// Stand-in for Minecraft's GsonHelper: reads a JSON resource from the classpath, null when there is none.
package net.minecraft.util;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

public class GsonHelper {
    public static JsonObject parseResource(String path) {
        InputStream in = GsonHelper.class.getClassLoader().getResourceAsStream(path);
        if (in == null) return null;
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
