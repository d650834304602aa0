/*
 * Implements a multi-bite food item whose damage value counts the bites taken. Finishing a bite
 * feeds the player and plays eating sounds. On the server it also applies the item's effects at an
 * amplifier and duration chosen from the bites already taken. Unless the player has infinite
 * materials, one damage point is then added. The bite that reaches max damage records this item's
 * color type in a per-player attachment, adds MYOCARDIAL_INFARCTION once all three types are
 * recorded, and replaces the item with a stick.
 */
package cn.lanvovik.chocolate_mod_1780654107.item;

import cn.lanvovik.chocolate_mod_1780654107.attachment.ChocolateModAttachments;
import cn.lanvovik.chocolate_mod_1780654107.effect.ModEffects;

import java.util.List;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextColor;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;

public class DurableChocolateItem extends Item {
    /**
     * Type codes stored in chocolateType. finishUsingItem matches them to set the purple, yellow
     * or blue flag in the consumption record.
     */
    public static final int TYPE_PURPLE = 0;
    public static final int TYPE_YELLOW = 1;
    public static final int TYPE_BLUE = 2;

    private final int nameColor;
    private final int chocolateType;
    private final List<Holder<MobEffect>> effects;

    /**
     * Effects arrive as varargs. List.of copies them into an immutable list and throws on a null
     * entry.
     */
    public DurableChocolateItem(Properties properties, int nameColor, int chocolateType, Holder<MobEffect>... effects) {
        super(properties);
        this.nameColor = nameColor;
        this.chocolateType = chocolateType;
        this.effects = List.of(effects);
    }

    @Override
    public Component getName(ItemStack stack) {
        // nameColor is used as a 0xRRGGBB value for the whole name.
        return Component.translatable(getDescriptionId(stack))
                .withStyle(style -> style.withColor(TextColor.fromRgb(nameColor)));
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltipComponents, TooltipFlag tooltipFlag) {
        tooltipComponents.add(Component.translatable("tooltip.chocolate_mod_1780654107.chocolate_desc"));
    }

    @Override
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity livingEntity) {
        FoodProperties foodProperties = stack.getFoodProperties(livingEntity);
        // Non-players and stacks without food properties are returned unchanged, so no bite or
        // damage is counted.
        if (foodProperties == null || !(livingEntity instanceof Player player)) {
            return stack;
        }
        player.getFoodData().eat(foodProperties);
        player.awardStat(Stats.ITEM_USED.get(this));

        level.playSound(null, player.getX(), player.getY(), player.getZ(),
                player.getEatingSound(stack), SoundSource.NEUTRAL, 1.0F, 1.0F + (level.random.nextFloat() - level.random.nextFloat()) * 0.4F);
        level.playSound(null, player.getX(), player.getY(), player.getZ(),
                SoundEvents.PLAYER_BURP, SoundSource.PLAYERS, 0.5F, level.random.nextFloat() * 0.1F + 0.9F);

        if (!level.isClientSide) {
            // Read before the damage is increased below. With max damage 3, the first bite gives
            // amplifier 0 for 600 ticks, the second 1 for 1800, and the third 2 for 3600. The cap
            // keeps the index inside durations.
            int amplifier = Math.min(stack.getDamageValue(), 2);
            int[] durations = {600, 1800, 3600}; // 0.5min, 1.5min, 3min
            int tickDuration = durations[amplifier];

            for (Holder<MobEffect> effect : effects) {
                player.addEffect(new MobEffectInstance(effect, tickDuration, amplifier));
            }

            if (livingEntity instanceof ServerPlayer serverPlayer) {
                CriteriaTriggers.CONSUME_ITEM.trigger(serverPlayer, stack);
            }
        }

        livingEntity.gameEvent(GameEvent.EAT);

        // Players with infinite materials never add damage, so every bite stays at the first-bite
        // amplifier and the item never breaks.
        if (!player.hasInfiniteMaterials()) {
            int newDamage = stack.getDamageValue() + 1;
            if (newDamage >= stack.getMaxDamage()) {
                // Track consumption for this chocolate type
                if (!level.isClientSide) {
                    var consumed = player.getData(ChocolateModAttachments.CHOCOLATE_CONSUMED.get());
                    // An unknown type code leaves the record unchanged.
                    consumed = switch (chocolateType) {
                        case TYPE_PURPLE -> consumed.withPurple();
                        case TYPE_YELLOW -> consumed.withYellow();
                        case TYPE_BLUE -> consumed.withBlue();
                        default -> consumed;
                    };
                    player.setData(ChocolateModAttachments.CHOCOLATE_CONSUMED.get(), consumed);

                    if (consumed.allConsumed()) {
                        player.addEffect(new MobEffectInstance(ModEffects.MYOCARDIAL_INFARCTION, 600, 0));
                        // Reset trackers so the combo only triggers once per full set
                        player.setData(ChocolateModAttachments.CHOCOLATE_CONSUMED.get(),
                                new ChocolateModAttachments.ChocolateConsumedData(false, false, false));
                    }
                }

                // Because these items stack to 1, the stack is emptied and the returned stick
                // takes its place in the hand.
                stack.shrink(1);
                return new ItemStack(Items.STICK);
            } else {
                stack.setDamageValue(newDamage);
                return stack;
            }
        }

        return stack;
    }
}
