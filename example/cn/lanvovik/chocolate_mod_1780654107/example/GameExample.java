/*
 * Runs the mod outside a client. It builds a mod event bus and constructs ChocolateMod on it
 * before posting the register event, so the mod's listeners are in place when registration
 * happens. Given exactly two arguments with data first, it posts a data-gathering event for a
 * generator that writes under the second argument, runs the generator and stops. Otherwise it
 * prints what the food and drinks tab receives and starts a server with one overworld player. It
 * then feeds that player the purple chocolate three times, printing each active effect after every
 * bite and, at the end, the stack left in hand.
 */
package cn.lanvovik.chocolate_mod_1780654107.example;

import cn.lanvovik.chocolate_mod_1780654107.ChocolateMod;
import cn.lanvovik.chocolate_mod_1780654107.item.ModItems;

import java.io.IOException;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * Plays the game's part: loads the mod, fills the food tab and has a player eat a purple chocolate.
 */
public class GameExample {
    public static void main(String[] args) throws IOException {
        IEventBus modBus = BusBuilder.builder().build();
        new ChocolateMod(modBus, new ModContainer());
        modBus.post(new RegisterEvent());

        if (args.length == 2 && args[0].equals("data")) {
            DataGenerator generator = new DataGenerator(Path.of(args[1]));
            modBus.post(new GatherDataEvent(generator, new ExistingFileHelper(Path.of("src/main/resources")),
                    CompletableFuture.completedFuture(new HolderLookup.Provider() {}), true, true));
            generator.run();
            return;
        }

        var tab = modBus.post(new BuildCreativeModeTabContentsEvent(CreativeModeTabs.FOOD_AND_DRINKS));
        tab.getParentEntries().forEach(entry -> System.out.println("Food tab: " + entry.getItem().getId()));

        MinecraftServer server = new MinecraftServer();
        server.start();
        ServerPlayer player = new ServerPlayer(server, server.overworld());
        ItemStack hand = new ItemStack(ModItems.PURPLE_CHOCOLATE_ITEM);
        for (int bite = 1; bite <= 3; bite++) {
            // Each bite eats whatever the previous bite returned, so the loop follows the stack as
            // finishUsingItem changes it, down to what remains after the third.
            hand = hand.getItem().finishUsingItem(hand, player.level(), player);
            for (MobEffectInstance effect : player.getActiveEffects()) {
                System.out.println("Bite " + bite + ": " + effect.getEffect().key().location() + " amplifier "
                        + effect.getAmplifier() + ", " + effect.getDuration() + " ticks left");
            }
        }
        System.out.println("In hand: " + hand.getCount() + " " + hand.getItem().getId());
    }
}
