// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.stats.Stat;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    private final FoodData foodData = new FoodData();
    private final Abilities abilities = new Abilities();

    protected Player(Level level) { super(level); }

    public FoodData getFoodData() { return foodData; }

    public Abilities getAbilities() { return abilities; }

    public boolean hasInfiniteMaterials() { return abilities.instabuild; }

    /**
     * Records nothing here, while Minecraft adds the stat to the player's counters.
     */
    public void awardStat(Stat<?> stat) {}
}
