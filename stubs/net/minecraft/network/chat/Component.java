// Stand-in for Minecraft's Component.
package net.minecraft.network.chat;

import java.util.function.UnaryOperator;

public record Component(String key, Style style) {
    public static Component translatable(String key) { return new Component(key, Style.EMPTY); }

    /**
     * Returns a copy; Minecraft's withStyle changes and returns this component.
     */
    public Component withStyle(UnaryOperator<Style> updater) { return new Component(key, updater.apply(style)); }

    public Style getStyle() { return style; }
}
