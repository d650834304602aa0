/*
 * Registers the mod's five food items through one deferred item register and defines the food
 * values they use. The three colored chocolates are DurableChocolateItem instances that differ
 * only in name color, type code and the two vanilla effects they grant. The sprite is a stackable
 * item whose food itself carries its effects. The sprite chocolate is a three-bite item whose
 * snowman effects come from its own eating logic.
 */
package cn.lanvovik.chocolate_mod_1780654107.item;

import cn.lanvovik.chocolate_mod_1780654107.ChocolateMod;

import java.util.function.Supplier;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(ChocolateMod.MODID);

    /**
     * alwaysEdible lets the multi-bite items be eaten at full hunger, where each bite still counts
     * as one eat. The three colored chocolates use identical values in separate constants.
     */
    public static final FoodProperties PURPLE_CHOCOLATE_FOOD = new FoodProperties.Builder()
            .nutrition(10)
            .saturationModifier(10.0f)
            .alwaysEdible()
            .build();

    public static final FoodProperties YELLOW_CHOCOLATE_FOOD = new FoodProperties.Builder()
            .nutrition(10)
            .saturationModifier(10.0f)
            .alwaysEdible()
            .build();

    public static final FoodProperties BLUE_CHOCOLATE_FOOD = new FoodProperties.Builder()
            .nutrition(10)
            .saturationModifier(10.0f)
            .alwaysEdible()
            .build();

    // --- Sprite ---
    public static final FoodProperties SPRITE_FOOD = new FoodProperties.Builder()
            .nutrition(5)
            .saturationModifier(0.5f)
            .alwaysEdible()
            .effect(() -> new MobEffectInstance(MobEffects.LUCK, 1800, 2), 1.0f)
            .effect(() -> new MobEffectInstance(MobEffects.SLOW_FALLING, 1800, 0), 1.0f)
            .build();

    /**
     * durability(3) gives three bites. DurableChocolateItem reads damage 0, 1 and 2 as amplifiers
     * 0 to 2 and turns the item into a stick on the third. stacksTo(1) keeps one counted item per
     * stack.
     */
    public static final DeferredItem<Item> PURPLE_CHOCOLATE_ITEM = registerItem(
            "purple_chocolate",
            () -> new DurableChocolateItem(
                    new Item.Properties()
                            .stacksTo(1)
                            .rarity(Rarity.EPIC)
                            .durability(3)
                            .food(PURPLE_CHOCOLATE_FOOD),
                    0xAA00FF,
                    DurableChocolateItem.TYPE_PURPLE,
                    MobEffects.MOVEMENT_SPEED,
                    MobEffects.REGENERATION
            )
    );

    public static final DeferredItem<Item> YELLOW_CHOCOLATE_ITEM = registerItem(
            "yellow_chocolate",
            () -> new DurableChocolateItem(
                    new Item.Properties()
                            .stacksTo(1)
                            .rarity(Rarity.EPIC)
                            .durability(3)
                            .food(YELLOW_CHOCOLATE_FOOD),
                    0xFFFF00,
                    DurableChocolateItem.TYPE_YELLOW,
                    MobEffects.DAMAGE_BOOST,
                    MobEffects.DAMAGE_RESISTANCE
            )
    );

    public static final DeferredItem<Item> BLUE_CHOCOLATE_ITEM = registerItem(
            "blue_chocolate",
            () -> new DurableChocolateItem(
                    new Item.Properties()
                            .stacksTo(1)
                            .rarity(Rarity.EPIC)
                            .durability(3)
                            .food(BLUE_CHOCOLATE_FOOD),
                    0x5555FF,
                    DurableChocolateItem.TYPE_BLUE,
                    MobEffects.DIG_SPEED,
                    MobEffects.JUMP
            )
    );

    // --- Sprite Chocolate Food ---
    public static final FoodProperties SPRITE_CHOCOLATE_FOOD = new FoodProperties.Builder()
            .nutrition(25)
            .saturationModifier(25.0f)
            .alwaysEdible()
            .build();

    /**
     * Stacks to 64 and has no durability. Its effects come from SPRITE_FOOD: Luck at amplifier 2
     * and Slow Falling, each for 1800 ticks at probability 1.0.
     */
    public static final DeferredItem<Item> SPRITE_ITEM = registerItem(
            "sprite",
            () -> new SpriteItem(
                    new Item.Properties()
                            .stacksTo(64)
                            .rarity(Rarity.EPIC)
                            .food(SPRITE_FOOD),
                    0xCC00
            )
    );

    /**
     * SPRITE_CHOCOLATE_FOOD is declared above, so the static field is set before this supplier can
     * read it. Three-bite durability gives SpriteChocolateItem damage values 0, 1 and 2 to pick
     * levels from.
     */
    public static final DeferredItem<Item> SPRITE_CHOCOLATE_ITEM = registerItem(
            "sprite_chocolate",
            () -> new SpriteChocolateItem(
                    new Item.Properties()
                            .stacksTo(1)
                            .rarity(Rarity.EPIC)
                            .durability(3)
                            .food(SPRITE_CHOCOLATE_FOOD)
            )
    );

    /**
     * The returned holder resolves only after ITEMS has been registered on the mod event bus and
     * must not be read before then.
     */
    private static DeferredItem<Item> registerItem(String name, Supplier<Item> supplier) {
        return ITEMS.register(name, supplier);
    }
}
