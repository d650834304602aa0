// Stand-in for Minecraft's ServerAdvancementManager: reads data/<ns>/advancement/<path>.json from the classpath.
package net.minecraft.server;

import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.Criterion;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;

public class ServerAdvancementManager {
    public AdvancementHolder get(ResourceLocation id) {
        JsonObject json = GsonHelper.parseResource("data/" + id.getNamespace() + "/advancement/" + id.getPath() + ".json");
        if (json == null) return null;
        Map<String, Criterion> criteria = new LinkedHashMap<>();
        json.getAsJsonObject("criteria").asMap().forEach((name, criterion) -> criteria.put(name,
                new Criterion(criterion.getAsJsonObject().get("trigger").getAsString(), criterion.getAsJsonObject().get("conditions"))));
        return new AdvancementHolder(id, new Advancement(criteria));
    }
}
