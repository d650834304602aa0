// Stand-in for Minecraft's ServerTickRateManager.
package net.minecraft.server;

public class ServerTickRateManager {
    private float tickrate = 20.0F;

    /**
     * Stores the rate as given, while Minecraft raises values below 1 to 1.
     */
    public void setTickRate(float rate) { this.tickrate = rate; }

    public float tickrate() { return tickrate; }
}
