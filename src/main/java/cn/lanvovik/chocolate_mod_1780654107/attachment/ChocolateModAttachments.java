/*
 * Defines an attachment that records which of the three coloured chocolates a holder has eaten.
 * The record is immutable: each withX call returns a copy with one flag set, so the copy must be
 * stored back on the holder for the change to last. New holders start with all three flags false,
 * and the codec saves the flags under the keys purple, yellow and blue.
 */
package cn.lanvovik.chocolate_mod_1780654107.attachment;

import cn.lanvovik.chocolate_mod_1780654107.ChocolateMod;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.Supplier;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class ChocolateModAttachments {

    private static final DeferredRegister<AttachmentType<?>> ATTACHMENTS =
            DeferredRegister.create(NeoForgeRegistries.ATTACHMENT_TYPES, ChocolateMod.MODID);

    public record ChocolateConsumedData(boolean purple, boolean yellow, boolean blue) {
        public static final Codec<ChocolateConsumedData> CODEC = RecordCodecBuilder.create(instance ->
                instance.group(
                        Codec.BOOL.fieldOf("purple").forGetter(ChocolateConsumedData::purple),
                        Codec.BOOL.fieldOf("yellow").forGetter(ChocolateConsumedData::yellow),
                        Codec.BOOL.fieldOf("blue").forGetter(ChocolateConsumedData::blue)
                ).apply(instance, ChocolateConsumedData::new)
        );

        /**
         * For example, (true, false, true).withYellow() gives (true, true, true), and for that
         * record this returns true.
         */
        public boolean allConsumed() {
            return purple && yellow && blue;
        }

        public ChocolateConsumedData withPurple() {
            return new ChocolateConsumedData(true, yellow, blue);
        }

        public ChocolateConsumedData withYellow() {
            return new ChocolateConsumedData(purple, true, blue);
        }

        public ChocolateConsumedData withBlue() {
            return new ChocolateConsumedData(purple, yellow, true);
        }
    }

    public static final Supplier<AttachmentType<ChocolateConsumedData>> CHOCOLATE_CONSUMED =
            ATTACHMENTS.register("chocolate_consumed", () ->
                    AttachmentType.builder(() -> new ChocolateConsumedData(false, false, false))
                            .serialize(ChocolateConsumedData.CODEC)
                            .build()
            );

    /**
     * This must run with the mod bus during setup, or CHOCOLATE_CONSUMED never resolves, and the
     * mod constructor calls it.
     */
    public static void register(IEventBus modEventBus) {
        ATTACHMENTS.register(modEventBus);
    }
}
