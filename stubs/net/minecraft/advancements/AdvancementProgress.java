// Stand-in for Minecraft's AdvancementProgress: the criteria not yet granted.
package net.minecraft.advancements;

import java.util.Set;

public record AdvancementProgress(Set<String> remaining) {
    public boolean grantProgress(String criterion) { return remaining.remove(criterion); }

    public boolean isDone() { return remaining.isEmpty(); }
}
