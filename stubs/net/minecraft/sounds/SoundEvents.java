// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent GENERIC_EAT = new SoundEvent();
    public static final SoundEvent PLAYER_BURP = new SoundEvent();
}
