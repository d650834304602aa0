/*
 * Sets up the mod at load time and holds the server-side game logic for two of its effects. The
 * constructor hands the item, effect and attachment registers to the mod bus and hooks the
 * listeners below onto the mod bus and the game bus. When myocardial infarction runs out, the
 * player takes a lethal custom damage. When hell walker runs out, the player returns to the
 * overworld block saved by storeOverworldPosition and is granted an advancement. Dying in the
 * Nether while hell walker is active becomes a second death with the failure damage type.
 */
package cn.lanvovik.chocolate_mod_1780654107;

import cn.lanvovik.chocolate_mod_1780654107.attachment.ChocolateModAttachments;
import cn.lanvovik.chocolate_mod_1780654107.datagen.DataGenerators;
import cn.lanvovik.chocolate_mod_1780654107.effect.ModEffects;
import cn.lanvovik.chocolate_mod_1780654107.item.ModItems;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.ServerAdvancementManager;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.brewing.RegisterBrewingRecipesEvent;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.living.MobEffectEvent;

@Mod(ChocolateMod.MODID)
public class ChocolateMod {
    public static final String MODID = "chocolate_mod_1780654107";

    /**
     * Both keys name damage types in this mod's namespace, and those types must exist in the
     * loaded data, because the handlers below look them up with getHolderOrThrow.
     */
    public static final ResourceKey<DamageType> MYOCARDIAL_INFARCTION_DAMAGE =
            ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.fromNamespaceAndPath(MODID, "myocardial_infarction"));

    public static final ResourceKey<DamageType> HELL_WALKER_FAIL_DAMAGE =
            ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.fromNamespaceAndPath(MODID, "hell_walker_fail"));

    /**
     * Maps each player UUID to an overworld block position and is held only in memory. Entries are
     * removed when hell walker expires or when a Nether death is converted, and a new store
     * replaces any older entry for the same player.
     */
    private static final Map<UUID, BlockPos> OVERWORLD_POSITIONS = new HashMap<>();

    public ChocolateMod(IEventBus modEventBus, ModContainer modContainer) {
        ModItems.ITEMS.register(modEventBus);
        ModEffects.register(modEventBus);
        ChocolateModAttachments.register(modEventBus);

        modEventBus.addListener(this::addCreative);
        // 注册数据生成事件监听器
        modEventBus.addListener(DataGenerators::gatherData);

        // 注册效果过期事件监听
        NeoForge.EVENT_BUS.addListener(this::onEffectExpired);

        // 注册药水配方事件监听
        NeoForge.EVENT_BUS.addListener(this::onRegisterBrewingRecipes);

        // 注册死亡事件监听
        NeoForge.EVENT_BUS.addListener(this::onLivingDeath);
    }

    /**
     * blockPosition rounds down to whole blocks, and the teleport on expiry adds 0.5 to x and z.
     * For example, a stored BlockPos(10, 64, -3) returns the player to (10.5, 64, -2.5).
     */
    public static void storeOverworldPosition(ServerPlayer player) {
        OVERWORLD_POSITIONS.put(player.getUUID(), player.blockPosition());
    }

    private void addCreative(BuildCreativeModeTabContentsEvent event) {
        // Only the food and drinks tab gets the five mod items, and every other tab is left as it
        // is.
        if (event.getTabKey() == CreativeModeTabs.FOOD_AND_DRINKS) {
            event.accept(ModItems.PURPLE_CHOCOLATE_ITEM);
            event.accept(ModItems.YELLOW_CHOCOLATE_ITEM);
            event.accept(ModItems.BLUE_CHOCOLATE_ITEM);
            event.accept(ModItems.SPRITE_ITEM);
            event.accept(ModItems.SPRITE_CHOCOLATE_ITEM);
        }
    }

    private void onRegisterBrewingRecipes(RegisterBrewingRecipesEvent event) {
        event.getBuilder()
                .addRecipe(Ingredient.of(Items.POTION),
                        Ingredient.of(Items.SUGAR),
                        new ItemStack(ModItems.SPRITE_ITEM.get()));

        // Any of the three chocolates in the bottle slot, with a sprite as the ingredient, brews
        // sprite chocolate, so all three colours share one output.
        event.getBuilder()
                .addRecipe(Ingredient.of(ModItems.PURPLE_CHOCOLATE_ITEM.get(),
                                ModItems.YELLOW_CHOCOLATE_ITEM.get(),
                                ModItems.BLUE_CHOCOLATE_ITEM.get()),
                        Ingredient.of(ModItems.SPRITE_ITEM.get()),
                        new ItemStack(ModItems.SPRITE_CHOCOLATE_ITEM.get()));
    }

    private void onEffectExpired(MobEffectEvent.Expired event) {
        MobEffectInstance instance = event.getEffectInstance();
        if (instance == null) return;

        if (instance.is(ModEffects.MYOCARDIAL_INFARCTION)) {
            LivingEntity entity = event.getEntity();
            // Damage is applied only on the server and only to a living player, with an amount of
            // Float.MAX_VALUE, far above any health value.
            if (!entity.level().isClientSide() && entity instanceof Player player && player.isAlive()) {
                Registry<DamageType> registry = entity.level().registryAccess().registryOrThrow(Registries.DAMAGE_TYPE);
                player.hurt(new DamageSource(registry.getHolderOrThrow(MYOCARDIAL_INFARCTION_DAMAGE)), Float.MAX_VALUE);
            }
        } else if (instance.is(ModEffects.HELL_WALKER)) {
            LivingEntity entity = event.getEntity();
            if (!entity.level().isClientSide() && entity instanceof ServerPlayer player && player.isAlive()) {
                // 效果结束时传送回记录的主世界坐标
                BlockPos pos = OVERWORLD_POSITIONS.remove(player.getUUID());
                // The entry was removed before this check, so a second expiry finds nothing. With
                // no stored position, or no overworld level, the player stays where they are, but
                // the entity event and the advancement below still run.
                if (pos != null) {
                    ServerLevel overworld = player.server.getLevel(Level.OVERWORLD);
                    if (overworld != null) {
                        player.teleportTo(overworld, pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5,
                                player.getYRot(), player.getXRot());
                    }
                }
                player.level().broadcastEntityEvent(player, (byte) 35);
                grantHellWalkerAdvancement(player);
            }
        }
    }

    private void onLivingDeath(LivingDeathEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            // Only a server player who dies in the Nether with hell walker active is handled here,
            // and every other death goes on as normal.
            if (player.hasEffect(ModEffects.HELL_WALKER) && player.level().dimension() == Level.NETHER) {
                // A death that was already caused by the failure damage passes through, so the
                // re-kill below is not cancelled and converted again.
                if (event.getSource().is(HELL_WALKER_FAIL_DAMAGE)) {
                    return;
                }

                // The stored position and the effect are cleared before the re-kill, so the second
                // death no longer matches the hell walker check and ends normally with the failure
                // cause.
                event.setCanceled(true);
                OVERWORLD_POSITIONS.remove(player.getUUID());
                player.removeEffect(ModEffects.HELL_WALKER);

                Registry<DamageType> registry = player.level().registryAccess().registryOrThrow(Registries.DAMAGE_TYPE);
                // Makes the player die again, this time with HELL_WALKER_FAIL_DAMAGE as the cause.
                // The canceled death leaves health at 0, and hurt ignores an entity that is dead
                // or dying, so health is put back above 0 first.
                player.setHealth(1.0F);
                player.hurt(new DamageSource(registry.getHolderOrThrow(HELL_WALKER_FAIL_DAMAGE)), Float.MAX_VALUE);
            }
        }
    }

    /**
     * Awarding every criterion completes the advancement at once. If the advancement is not loaded
     * on the server, get returns null and nothing happens.
     */
    private static void grantHellWalkerAdvancement(ServerPlayer player) {
        ResourceLocation advancementId = ResourceLocation.fromNamespaceAndPath(MODID, "hell_walker_success");
        ServerAdvancementManager manager = player.server.getAdvancements();
        AdvancementHolder holder = manager.get(advancementId);
        if (holder != null) {
            for (String criterion : holder.value().criteria().keySet()) {
                player.getAdvancements().award(holder, criterion);
            }
        }
    }

    /**
     * Follows the same steps as grantHellWalkerAdvancement, using the snowman_iii id, and it is
     * public so code outside this class can call it.
     */
    public static void grantSnowmanIIIAdvancement(ServerPlayer player) {
        ResourceLocation advancementId = ResourceLocation.fromNamespaceAndPath(MODID, "snowman_iii");
        ServerAdvancementManager manager = player.server.getAdvancements();
        AdvancementHolder holder = manager.get(advancementId);
        if (holder != null) {
            for (String criterion : holder.value().criteria().keySet()) {
                player.getAdvancements().award(holder, criterion);
            }
        }
    }
}
