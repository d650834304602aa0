// Stand-in for Minecraft's SoundEvent: sounds are no-ops here.
package net.minecraft.sounds;

public class SoundEvent {
}
