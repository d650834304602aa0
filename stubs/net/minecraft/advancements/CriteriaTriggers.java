// Stand-in for Minecraft's CriteriaTriggers: criteria triggers are no-ops here.
package net.minecraft.advancements;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public class CriteriaTriggers {
    public static final ConsumeItemTrigger CONSUME_ITEM = new ConsumeItemTrigger();

    public static class ConsumeItemTrigger {
        public void trigger(ServerPlayer player, ItemStack stack) {}
    }
}
