// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.neoforged.neoforge.attachment.AttachmentType;

public abstract class Entity {
    private final UUID uuid = UUID.randomUUID();
    private final Map<AttachmentType<?>, Object> attachments = new HashMap<>();
    protected Level level;
    protected double x;
    protected double y;
    protected double z;
    protected float yRot;
    protected float xRot;

    protected Entity(Level level) { this.level = level; }

    public Level level() { return level; }

    public double getX() { return x; }

    public double getY() { return y; }

    public double getZ() { return z; }

    public float getYRot() { return yRot; }

    public float getXRot() { return xRot; }

    public BlockPos blockPosition() {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public UUID getUUID() { return uuid; }

    public DamageSources damageSources() { return level.damageSources(); }

    /**
     * Does nothing here, while Minecraft notifies game event listeners such as sculk sensors.
     */
    public void gameEvent(GameEvent event) {}

    @SuppressWarnings("unchecked")
    public <T> T getData(AttachmentType<T> type) {
        return (T) attachments.computeIfAbsent(type, key -> type.defaultValueSupplier().get());
    }

    public <T> void setData(AttachmentType<T> type, T data) { attachments.put(type, data); }
}
