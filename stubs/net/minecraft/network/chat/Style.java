// Stand-in for Minecraft's Style.
package net.minecraft.network.chat;

public record Style(TextColor color) {
    public static final Style EMPTY = new Style(null);

    /**
     * Drops all other formatting, while Minecraft's withColor keeps it.
     */
    public Style withColor(TextColor color) { return new Style(color); }

    public TextColor getColor() { return color; }
}
