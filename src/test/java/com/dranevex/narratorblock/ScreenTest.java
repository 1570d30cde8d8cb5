/*
 * Places narrator blocks and drives their edit screen with typed commands. The checks cover which
 * side opens the screen, Done and Escape sending the text to the server tile, the 128-character
 * limit, and the say-now button's cooldown and update rules. They also cover the server's reach
 * and length checks, translated labels and item names, and subtitles that still time out while not
 * drawn.
 */
package com.dranevex.narratorblock;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.dranevex.narratorblock.client.Subtitle;
import com.dranevex.narratorblock.client.SubtitleManager;
import com.dranevex.narratorblock.client.gui.GuiNarratorBlock;
import com.dranevex.narratorblock.init.ModBlocks;
import com.dranevex.narratorblock.network.MessageSayNow;
import com.dranevex.narratorblock.network.MessageUpdateNarrator;
import com.dranevex.narratorblock.network.NetworkHandler;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;

/** Runs with show_narrator_subtitles=false in the config, which the screen does not depend on. */
class ScreenTest extends GameTest {

    static final String CONFIG = "client.show_narrator_subtitles=false\n";

    @BeforeAll
    static void setUp() throws Exception {
        new File(gameDir, "config").mkdir();
        Files.write(new File(gameDir, "config/narratorblock.cfg").toPath(), CONFIG.getBytes());
        start();
    }

    @Test
    void rightClickIsConsumedOnBothSidesAndOpensTheScreenOnTheClientOnly() throws Exception {
        run("place 0 64 0");
        // On the server the click is consumed, yet no screen opens; only the client-side click
        // below sets currentScreen.
        assertTrue(minecraft.rightClickBlock(minecraft.server.world, new BlockPos(0, 64, 0)));
        assertNull(minecraft.currentScreen);
        assertTrue(minecraft.rightClickBlock(minecraft.world, new BlockPos(0, 64, 0)));
        assertTrue(minecraft.currentScreen instanceof GuiNarratorBlock);
        run("key esc");
    }

    @Test
    void doneSavesOnTheServerAndTheUpdateReachesTheClient() throws Exception {
        run("place 10 64 0 Sign", "use 10 64 0", "type Hello there", "click 1");
        assertNull(minecraft.currentScreen);
        assertEquals("Hello there", tile(true, 10).message);
        assertTrue(tile(true, 10).dirty);
        // The name, set on the server after placing, reaches the client with the update.
        assertEquals("Sign", tile(false, 10).func_145748_c_().toJson().get("text").getAsString());
    }

    @Test
    void fieldStartsWithTheStoredMessageKeepsAtMost128AndEscapeSaves() throws Exception {
        run("place 20 64 0");
        // Only the client tile changes here; the server gets Stored after Escape, so the field was
        // filled from the client tile and Escape sent it.
        tile(false, 20).message = "Stored";
        run("use 20 64 0", "key esc");
        assertEquals("Stored", tile(true, 20).message);
        String text = new String(new char[130]).replace('\0', 'a');
        // Backspace leaves Store, 5 characters; of the 130 a's typed, only 123 fit under the 128
        // limit, which the expected value spells out.
        run("use 20 64 0", "key back", "type " + text, "key esc");
        assertEquals("Store" + text.substring(0, 123), tile(true, 20).message);
    }

    @Test
    void sayNowStoresAndNarratesAtOnceThenIgnoresQuickClicksAndSendsNoUpdateUnlessEditedAfter() throws Exception {
        // Counts the packets already sent to the player, so the check below sees exactly one
        // packet from the say-now click.
        int sent = minecraft.player.connection.sent.size();
        run("place 30 64 0", "use 30 64 0", "type First", "click 2");
        assertEquals("First", tile(true, 30).message);
        assertEquals(sent + 1, minecraft.player.connection.sent.size());
        awaitSaid("First", 1);
        tile(true, 30).message = "Changed";
        // The screen still holds First, but neither the click 20 ticks later nor Escape sends it,
        // so the server keeps Changed.
        run("tick 20", "click 2", "key esc");
        assertEquals("Changed", tile(true, 30).message);
        // The field reopens with First; the edit typed after the say-now click is what makes
        // Escape send First!? as an update.
        run("use 30 64 0", "type !", "click 2");
        minecraft.currentScreen.click(120, 100); // back into the field
        run("type ?", "key esc");
        assertEquals("First!?", tile(true, 30).message);
    }

    @Test
    void theServerTakesNoTextForABlockOutOfReachOrLongerThanTheField() throws Exception {
        // The test expects block 60, ten blocks from block 50, which was just used, to be out of
        // the player's reach.
        run("place 50 64 0", "place 60 64 0", "use 50 64 0", "key esc");
        NetworkHandler.INSTANCE.sendToServer(new MessageUpdateNarrator(new BlockPos(60, 64, 0), "Far"));
        NetworkHandler.INSTANCE.sendToServer(new MessageSayNow(new BlockPos(60, 64, 0), "Far"));
        // 129 characters, one more than the field takes.
        NetworkHandler.INSTANCE.sendToServer(new MessageUpdateNarrator(new BlockPos(50, 64, 0), new String(new char[129])));
        // Both tiles keep the empty message they were placed with.
        assertEquals("", tile(true, 60).message);
        assertEquals("", tile(true, 50).message);
    }

    @Test
    void labelsAndTheItemsNameFollowTheGameLanguageUnlessRenamed() throws Exception {
        ItemStack stack = new ItemStack(ModBlocks.NARRATOR_ITEM);
        run("place 40 64 0", "lang es_es", "use 40 64 0");
        assertEquals("[\u00a1Que lo oigan todos!, Hecho]", labels());
        assertEquals("Bloque Narrador", stack.func_82833_r());
        run("key esc", "lang en_us", "use 40 64 0");
        assertEquals("[Let everyone hear it!, Done]", labels());
        assertEquals("Narrator Block", stack.func_82833_r());
        stack.setStackDisplayName("Sign");
        assertEquals("Sign", stack.func_82833_r());
        run("key esc");
    }

    static String labels() {
        return minecraft.currentScreen.field_146292_n.stream().map(button -> button.label).collect(Collectors.toList()).toString();
    }

    @Test
    void subtitlesOffInTheConfigAreTimedButNotDrawn() throws Exception {
        assertFalse(SubtitleManager.enabled);
        // The mod read the existing file and left it byte for byte as written, adding no comment
        // or option.
        assertEquals(CONFIG, new String(Files.readAllBytes(new File(gameDir, "config/narratorblock.cfg").toPath())));
        // Fade in ends at tick 10, so at tick 15 the box would be fully shown if drawn; the hold
        // of 29 plus 20 ticks of fade out ends at tick 59.
        Subtitle subtitle = SubtitleManager.addSubtitleTracked("ab"); // held 26 + 3 ticks
        run("tick 15");
        minecraft.frame(1.0F);
        for (int x = 0; x < Minecraft.WIDTH; x++) {
            assertEquals(minecraft.screen.getRGB(0, 0), minecraft.screen.getRGB(x, 190));
        }
        run("tick 44");
        assertTrue(subtitle.isDone());
    }
}
