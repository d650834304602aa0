// Stand-in for Minecraft's GameEvent: game events are no-ops here.
package net.minecraft.world.level.gameevent;

public class GameEvent {
    public static final GameEvent EAT = new GameEvent();
}
