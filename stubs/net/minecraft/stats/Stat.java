// Stand-in for Minecraft's Stat: stats are no-ops here.
package net.minecraft.stats;

public record Stat<T>(T value) {
}
