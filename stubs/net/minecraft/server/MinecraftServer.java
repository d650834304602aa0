// Stand-in for Minecraft's MinecraftServer.
package net.minecraft.server;

import java.util.Map;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.alchemy.PotionBrewing;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.brewing.RegisterBrewingRecipesEvent;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

public class MinecraftServer {
    /**
     * Only the overworld and the nether exist here, so getLevel gives null for the End, which
     * Minecraft loads.
     */
    private final Map<ResourceKey<Level>, ServerLevel> levels = Map.of(
            Level.OVERWORLD, new ServerLevel(Level.OVERWORLD), Level.NETHER, new ServerLevel(Level.NETHER));
    private final ServerTickRateManager tickRateManager = new ServerTickRateManager();
    private final ServerAdvancementManager advancements = new ServerAdvancementManager();
    private PotionBrewing potionBrewing;

    public void start() {
        ServerLifecycleHooks.handleServerAboutToStart(this);
        potionBrewing = new PotionBrewing();
        NeoForge.EVENT_BUS.post(new RegisterBrewingRecipesEvent(potionBrewing));
    }

    public ServerLevel overworld() { return getLevel(Level.OVERWORLD); }

    public ServerLevel getLevel(ResourceKey<Level> dimension) { return levels.get(dimension); }

    public ServerTickRateManager tickRateManager() { return tickRateManager; }

    public ServerAdvancementManager getAdvancements() { return advancements; }

    public PotionBrewing potionBrewing() { return potionBrewing; }
}
