// Stand-in for NeoForge's ItemModelProvider.
package net.neoforged.neoforge.client.model.generators;

import java.io.IOException;
import java.nio.file.Path;
import java.util.*;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public abstract class ItemModelProvider implements DataProvider {
    private final PackOutput output;
    private final ExistingFileHelper existingFileHelper;
    private final Map<Path, Model> models = new LinkedHashMap<>();

    public ItemModelProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) {
        this.output = output;
        this.existingFileHelper = existingFileHelper;
    }

    protected abstract void registerModels();

    public void basicItem(Item item) {
        ResourceLocation id = item.getId();
        ResourceLocation texture = ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "item/" + id.getPath());
        if (!existingFileHelper.exists(texture, ".png", "textures")) {
            throw new IllegalArgumentException("Texture " + texture + " does not exist in any known resource pack");
        }
        models.put(output.outputFolder().resolve("assets/" + id.getNamespace() + "/models/item/" + id.getPath() + ".json"),
                new Model("minecraft:item/generated", Map.of("layer0", texture.toString())));
    }

    /**
     * Writes synchronously here, while Minecraft's DataProvider.run returns a CompletableFuture of
     * the writes.
     */
    @Override
    public void run() throws IOException {
        models.clear();
        registerModels();
        for (Map.Entry<Path, Model> model : models.entrySet()) {
            DataProvider.saveStable(model.getValue(), model.getKey());
        }
    }

    record Model(String parent, Map<String, String> textures) {}
}
