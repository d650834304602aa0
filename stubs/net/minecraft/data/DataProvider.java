// Stand-in for Minecraft's DataProvider.
package net.minecraft.data;

import com.google.gson.Gson;
import java.io.IOException;
import java.nio.file.*;

public interface DataProvider {
    void run() throws IOException;

    /**
     * Unlike Minecraft, writes compact JSON without sorted keys.
     */
    static void saveStable(Object json, Path path) throws IOException {
        Files.createDirectories(path.getParent());
        Files.writeString(path, new Gson().toJson(json) + "\n");
    }
}
