// Stand-in for Minecraft's ServerAdvancementManager.
package net.minecraft.server;

import net.minecraft.advancements.*;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;

public class ServerAdvancementManager {
    private static final ResourceKey<Registry<Advancement>> ADVANCEMENT = ResourceKey.createRegistryKey(ResourceLocation.withDefaultNamespace("advancement"));
    private final Registry<Advancement> advancements = new Registry<>(ADVANCEMENT, Advancement.class);

    public AdvancementHolder get(ResourceLocation id) {
        Advancement advancement = advancements.get(ResourceKey.create(ADVANCEMENT, id));
        // Wraps the advancement in a new holder on each call, while Minecraft returns the holder
        // it stored when loading.
        return advancement == null ? null : new AdvancementHolder(id, advancement);
    }
}
