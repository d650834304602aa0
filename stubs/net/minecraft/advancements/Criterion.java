// Stand-in for Minecraft's Criterion.
package net.minecraft.advancements;

public record Criterion(String trigger, Object conditions) {}
