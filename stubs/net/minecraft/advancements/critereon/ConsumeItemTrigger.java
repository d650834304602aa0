// Stand-in for Minecraft's ConsumeItemTrigger: criteria triggers are no-ops here.
package net.minecraft.advancements.critereon;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public class ConsumeItemTrigger {
    public void trigger(ServerPlayer player, ItemStack stack) {
    }
}
