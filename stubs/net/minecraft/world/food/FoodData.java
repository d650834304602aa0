// Stand-in for Minecraft's FoodData.
package net.minecraft.world.food;

public class FoodData {
    private int foodLevel = 20;
    private float saturationLevel = 5.0F;

    public void eat(FoodProperties food) {
        foodLevel = Math.min(20, foodLevel + food.nutrition());
        saturationLevel = Math.min(saturationLevel + food.saturation(), foodLevel);
    }

    public float getSaturationLevel() { return saturationLevel; }
}
