/*
 * Exercises the loaded mod against a simulated server. The static block builds ChocolateMod on one
 * shared bus, and each test instance starts its own server with a player in the overworld. Helpers
 * take one bite through finishUsingItem, eat a chocolate in three bites, advance the player tick
 * by tick, read advancement completion and the consumed-chocolate attachment, and post a
 * data-gathering event that the caller runs.
 */
package cn.lanvovik.chocolate_mod_1780654107;

import static cn.lanvovik.chocolate_mod_1780654107.effect.ModEffects.*;
import static cn.lanvovik.chocolate_mod_1780654107.item.ModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import cn.lanvovik.chocolate_mod_1780654107.attachment.ChocolateModAttachments;
import cn.lanvovik.chocolate_mod_1780654107.attachment.ChocolateModAttachments.ChocolateConsumedData;
import cn.lanvovik.chocolate_mod_1780654107.effect.custom.HellWalkerEffect;
import cn.lanvovik.chocolate_mod_1780654107.item.SpriteItem;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.*;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

/** Loads the mod once as the game does; each test gets a new server and player. */
class ChocolateModTest {
    static final IEventBus MOD_BUS = BusBuilder.builder().build();
    static final List<DeferredItem<Item>> CHOCOLATES = List.of(PURPLE_CHOCOLATE_ITEM, YELLOW_CHOCOLATE_ITEM, BLUE_CHOCOLATE_ITEM);
    static final List<DeferredHolder<MobEffect, MobEffect>> SNOWMEN = List.of(SNOWMAN_I, SNOWMAN_II, SNOWMAN_III);
    /**
     * Nothing eaten yet: the value a fresh player reads, and the one the combo test expects once
     * all three colours have been eaten.
     */
    static final ChocolateConsumedData NONE = new ChocolateConsumedData(false, false, false);

    static {
        // The mod must be on the bus before RegisterEvent is posted, or its listeners would miss
        // the event. The holders gathered above are read with get() only inside tests.
        new ChocolateMod(MOD_BUS, new ModContainer());
        MOD_BUS.post(new RegisterEvent());
    }

    final MinecraftServer server = new MinecraftServer();
    final ServerPlayer player;

    ChocolateModTest() {
        server.start();
        player = new ServerPlayer(server, server.overworld());
    }

    @AfterEach
    void removeEffects() {
        // Snowman counts its holders in static fields, so no test leaves an effect behind.
        List.copyOf(player.getActiveEffects()).forEach(effect -> player.removeEffect(effect.getEffect()));
    }

    /**
     * One bite: the returned stack replaces the old one, so callers keep eating whatever comes
     * back, as finish does.
     */
    ItemStack eat(ItemStack stack) {
        return stack.getItem().finishUsingItem(stack, player.level(), player);
    }

    /**
     * Three bites use up a chocolate: purple ends as a stick, while in creative the chocolate
     * comes back undamaged.
     */
    ItemStack finish(DeferredItem<Item> item) {
        ItemStack stack = new ItemStack(item);
        for (int bite = 0; bite < 3; bite++) stack = eat(stack);
        return stack;
    }

    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) player.tick();
    }

    boolean done(String advancement) {
        var holder = server.getAdvancements().get(ResourceLocation.fromNamespaceAndPath(ChocolateMod.MODID, advancement));
        return player.getAdvancements().getOrStartProgress(holder).isDone();
    }

    ChocolateConsumedData consumed() {
        return player.getData(ChocolateModAttachments.CHOCOLATE_CONSUMED.get());
    }

    /**
     * Posts on the shared bus with an empty registry lookup; resources is the root for
     * existing-file checks, and nothing is written until run.
     */
    DataGenerator gather(Path out, Path resources) {
        DataGenerator generator = new DataGenerator(out);
        MOD_BUS.post(new GatherDataEvent(generator, new ExistingFileHelper(resources),
                CompletableFuture.completedFuture(new HolderLookup.Provider() {}), true, true));
        return generator;
    }

    @Test
    void loadingBindsItemsEffectsAndAttachment() {
        assertInstanceOf(SpriteItem.class, SPRITE_ITEM.get());
        assertInstanceOf(HellWalkerEffect.class, HELL_WALKER.get());
        assertEquals("item.chocolate_mod_1780654107.sprite_chocolate", SPRITE_CHOCOLATE_ITEM.get().getDescriptionId(null));
        assertEquals(NONE, consumed());
    }

    @Test
    void onlyTheFoodTabGetsTheFiveItemsInOrder() {
        var food = MOD_BUS.post(new BuildCreativeModeTabContentsEvent(CreativeModeTabs.FOOD_AND_DRINKS));
        // Order matters: purple, yellow, blue, then Sprite and Sprite Chocolate, compared by item
        // against the tab's parent entries.
        assertEquals(Stream.of(PURPLE_CHOCOLATE_ITEM, YELLOW_CHOCOLATE_ITEM, BLUE_CHOCOLATE_ITEM, SPRITE_ITEM, SPRITE_CHOCOLATE_ITEM)
                .map(DeferredItem::get).toList(), food.getParentEntries().stream().map(ItemStack::getItem).toList());
        var combat = ResourceKey.create(Registries.CREATIVE_MODE_TAB, ResourceLocation.withDefaultNamespace("combat"));
        assertTrue(MOD_BUS.post(new BuildCreativeModeTabContentsEvent(combat)).getParentEntries().isEmpty());
    }

    @Test
    void brewingMakesSpriteThenSpriteChocolateAndNothingElse() {
        // Sugar with a potion gives Sprite, and Sprite with any of the three chocolates gives
        // Sprite Chocolate. The last two pairs must give an empty stack.
        var brewing = server.potionBrewing();
        assertSame(SPRITE_ITEM.get(), brewing.mix(new ItemStack(Items.SUGAR), new ItemStack(Items.POTION)).getItem());
        for (var chocolate : CHOCOLATES) {
            assertSame(SPRITE_CHOCOLATE_ITEM.get(), brewing.mix(new ItemStack(SPRITE_ITEM), new ItemStack(chocolate)).getItem());
        }
        assertTrue(brewing.mix(new ItemStack(Items.SUGAR), new ItemStack(SPRITE_ITEM)).isEmpty());
        assertTrue(brewing.mix(new ItemStack(Items.ICE), new ItemStack(Items.POTION)).isEmpty());
    }

    @Test
    void dataRunWritesTheCommittedFilesAndNeedsTextures(@TempDir Path out) throws Exception {
        gather(out, Path.of("src/main/resources")).run();
        Path committed = Path.of("src/generated/resources");
        try (var written = Files.walk(out); var expected = Files.walk(committed)) {
            // Exactly eleven files must be written, and each committed file must match, text for
            // text, the file at the same relative path under out.
            assertEquals(11, written.filter(Files::isRegularFile).count());
            for (Path file : expected.filter(Files::isRegularFile).toList()) {
                assertEquals(Files.readString(file), Files.readString(out.resolve(committed.relativize(file).toString())));
            }
        }
        assertThrows(IllegalArgumentException.class, () -> gather(out, out).run());
    }

    @Test
    void chocolateBitesScaleItsEffectsAndLeaveAStick() {
        ItemStack stack = new ItemStack(PURPLE_CHOCOLATE_ITEM);
        // Bite n gives amplifier n and the nth duration (600, 1800, then 3600 ticks) for both
        // Speed and Regeneration.
        int[] durations = {600, 1800, 3600};
        for (int bite = 0; bite < 3; bite++) {
            stack = eat(stack);
            for (var effect : List.of(MobEffects.MOVEMENT_SPEED, MobEffects.REGENERATION)) {
                assertEquals(bite, player.getEffect(effect).getAmplifier());
                assertEquals(durations[bite], player.getEffect(effect).getDuration());
            }
        }
        assertSame(Items.STICK, stack.getItem());
        // The name colour and the tooltip line are asked of the chocolate item, with the leftover
        // stick only passed along.
        assertEquals(20.0F, player.getFoodData().getSaturationLevel());
        assertEquals(0xAA00FF, PURPLE_CHOCOLATE_ITEM.get().getName(stack).getStyle().getColor().getValue());
        List<Component> tooltip = new ArrayList<>();
        PURPLE_CHOCOLATE_ITEM.get().appendHoverText(stack, null, tooltip, null);
        assertEquals(List.of(Component.translatable("tooltip.chocolate_mod_1780654107.chocolate_desc")), tooltip);
    }

    @Test
    void threeColoursSetOffMyocardialInfarction() {
        // Finishing purple, yellow and blue gives Myocardial Infarction for 600 ticks and resets
        // the record to NONE.
        CHOCOLATES.forEach(this::finish);
        assertEquals(600, player.getEffect(MYOCARDIAL_INFARCTION).getDuration());
        assertEquals(NONE, consumed());
    }

    @Test
    void comboCountsEachColourOnceAndNeverInCreative() {
        finish(BLUE_CHOCOLATE_ITEM);
        finish(BLUE_CHOCOLATE_ITEM);
        finish(YELLOW_CHOCOLATE_ITEM);
        // Blue twice, then yellow, sets two flags rather than three, so a repeated colour counts
        // once.
        assertEquals(new ChocolateConsumedData(false, true, true), consumed());
        // In creative, the purple that would complete the set comes back whole, and no Myocardial
        // Infarction follows.
        player.getAbilities().instabuild = true;
        ItemStack stack = finish(PURPLE_CHOCOLATE_ITEM);
        assertEquals(0, stack.getDamageValue());
        assertSame(PURPLE_CHOCOLATE_ITEM.get(), stack.getItem());
        assertFalse(player.hasEffect(MYOCARDIAL_INFARCTION));
    }

    @Test
    void consumedDataSavesAndNeedsEveryField() {
        var data = new ChocolateConsumedData(true, false, true);
        assertEquals(data, ChocolateConsumedData.CODEC.decode(ChocolateConsumedData.CODEC.encode(data)));
        // A map holding only two of the three fields must be rejected with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> ChocolateConsumedData.CODEC.decode(Map.of("purple", true, "yellow", true)));
    }

    @Test
    void myocardialInfarctionHurtsWeakensAndKillsAtExpiry() {
        player.addEffect(new MobEffectInstance(MYOCARDIAL_INFARCTION, 600, 0));
        // Attack damage reads -3.0 while the effect is active and 1.0 after it ends, so the effect
        // accounts for a change of -4.0.
        assertEquals(-3.0, player.getAttributeValue(Attributes.ATTACK_DAMAGE));
        tick(40);
        assertEquals(19.0F, player.getHealth());
        tick(1);
        assertEquals(18.0F, player.getHealth());
        // 40 + 1 + 559 = 600 ticks, the full duration, so death is checked on the tick the effect
        // runs out.
        tick(559);
        assertFalse(player.isAlive());
        assertEquals("myocardial_infarction", player.getLastDamageSource().getMsgId());
        assertEquals(1.0, player.getAttributeValue(Attributes.ATTACK_DAMAGE));
    }

    @Test
    void spriteGivesLuckAndSlowFalling() {
        ItemStack stack = eat(new ItemStack(SPRITE_ITEM));
        assertEquals(2, player.getEffect(MobEffects.LUCK).getAmplifier());
        assertEquals(1800, player.getEffect(MobEffects.LUCK).getDuration());
        assertEquals(1800, player.getEffect(MobEffects.SLOW_FALLING).getDuration());
        assertEquals(0xCC00, SPRITE_ITEM.get().getName(stack).getStyle().getColor().getValue());
    }

    @Test
    void spriteChocolateBitesGiveSnowmanOneToThree() {
        ItemStack stack = new ItemStack(SPRITE_CHOCOLATE_ITEM);
        for (int bite = 0; bite < 3; bite++) {
            assertFalse(done("snowman_iii"));
            stack = eat(stack);
            // After bite b, only Snowman level b+1 is active, and snowman_iii completes only with
            // the third bite.
            for (int level = 0; level < 3; level++) assertEquals(level == bite, player.hasEffect(SNOWMEN.get(level)));
        }
        assertTrue(done("snowman_iii"));
        assertSame(Items.STICK, stack.getItem());
    }

    @Test
    void snowmanSpeedsThePlayerAndSlowsTheServer() {
        float[] rates = {16, 10, 5};
        for (int level = 0; level < 3; level++) {
            player.addEffect(new MobEffectInstance(SNOWMEN.get(level), 600, 0));
            // Speed is 0.1 times 2^((level+1)(level+2)/2), giving 0.2, then 0.8, then 6.4, as the
            // factors 2, 4 and 8 of the three levels multiply.
            assertEquals(0.1 * (1 << (level + 1) * (level + 2) / 2), player.getAttributeValue(Attributes.MOVEMENT_SPEED), 1e-9);
            // The rate follows the highest level present: 16, then 10, then 5.
            assertEquals(rates[level], server.tickRateManager().tickrate());
        }
        var next = new MinecraftServer();
        next.start();
        player.removeEffect(SNOWMAN_I);
        assertEquals(5, next.tickRateManager().tickrate());
        player.removeEffect(SNOWMAN_III);
        assertEquals(10, next.tickRateManager().tickrate());
        assertEquals(0.4, player.getAttributeValue(Attributes.MOVEMENT_SPEED));
        player.removeEffect(SNOWMAN_II);
        assertEquals(20, next.tickRateManager().tickrate());
    }

    @Test
    void hellWalkerTakesThePlayerBackToTheOverworld() {
        // The player stands here for the first 10 of the effect's 20 ticks, then spends the last
        // 10 in the nether.
        player.teleportTo(server.overworld(), 10.3, 64, -2.7, 0, 0);
        player.addEffect(new MobEffectInstance(HELL_WALKER, 20, 0));
        tick(10);
        player.teleportTo(server.getLevel(Level.NETHER), 0, 70, 0, 0, 0);
        tick(10);
        assertSame(server.overworld(), player.level());
        // The expected spot is a block centre: 10.3 lies in block 10 and -2.7 in block -3, giving
        // 10.5 and -2.5.
        assertEquals(List.of(10.5, 64.0, -2.5), List.of(player.getX(), player.getY(), player.getZ()));
        assertEquals(List.of((byte) 35), server.overworld().entityEvents);
        assertTrue(done("hell_walker_success"));
    }

    @Test
    void hellWalkerWithNoStoredPositionStaysPut() {
        // The player is in the nether before the effect starts, so no overworld tick is seen under
        // it, yet expiry still counts as success.
        player.teleportTo(server.getLevel(Level.NETHER), 0.5, 70, 0.5, 0, 0);
        player.addEffect(new MobEffectInstance(HELL_WALKER, 5, 0));
        tick(5);
        assertSame(server.getLevel(Level.NETHER), player.level());
        assertEquals(0.5, player.getX());
        assertTrue(done("hell_walker_success"));
    }

    @Test
    void onlyANetherDeathUnderHellWalkerFails() {
        ServerPlayer inOverworld = new ServerPlayer(server, server.overworld());
        ServerPlayer withoutEffect = new ServerPlayer(server, server.getLevel(Level.NETHER));
        player.teleportTo(server.getLevel(Level.NETHER), 0, 70, 0, 0, 0);
        // 100 magic damage kills each player, but only the one under Hell Walker in the nether is
        // recorded as hell_walker_fail.
        for (ServerPlayer dying : List.of(player, inOverworld, withoutEffect)) {
            if (dying != withoutEffect) dying.addEffect(new MobEffectInstance(HELL_WALKER, 600, 0));
            dying.hurt(dying.damageSources().magic(), 100);
            assertFalse(dying.isAlive());
            assertEquals(dying == player ? "hell_walker_fail" : "magic", dying.getLastDamageSource().getMsgId());
        }
        assertTrue(player.getLastDamageSource().is(ChocolateMod.HELL_WALKER_FAIL_DAMAGE));
        assertFalse(player.hasEffect(HELL_WALKER));
    }
}
