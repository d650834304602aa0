// Stand-in for NeoForge's ExistingFileHelper.
package net.neoforged.neoforge.common.data;

import java.nio.file.*;
import net.minecraft.resources.ResourceLocation;

public record ExistingFileHelper(Path resources) {
    public boolean exists(ResourceLocation loc, String pathSuffix, String pathPrefix) {
        // Checks one folder's assets on disk, not NeoForge's resource packs.
        return Files.isRegularFile(resources.resolve("assets/" + loc.getNamespace() + "/" + pathPrefix + "/" + loc.getPath() + pathSuffix));
    }
}
