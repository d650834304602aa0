// Stand-in for Minecraft's Advancement.
package net.minecraft.advancements;

import java.util.Map;

public record Advancement(Map<String, Criterion> criteria) {}
