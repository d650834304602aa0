// Stand-in for Minecraft's DamageType.
package net.minecraft.world.damagesource;

import com.google.gson.annotations.SerializedName;

public record DamageType(@SerializedName("message_id") String msgId) {}
