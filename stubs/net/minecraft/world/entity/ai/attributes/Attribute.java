// Stand-in for Minecraft's Attribute, with a player's base value as its default.
package net.minecraft.world.entity.ai.attributes;

public record Attribute(double defaultValue) {
}
