/*
 * Sends narration packets to the player and reads back what the narrator thread prints. Along with
 * the spoken text, it checks the subtitle box drawn in a frame, the queue that keeps only the
 * newest waiting line, the drop of a repeat within 300 milliseconds, and the subtitle's fade
 * timing tick by tick.
 */
package com.dranevex.narratorblock;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.dranevex.narratorblock.client.Subtitle;
import com.dranevex.narratorblock.client.SubtitleManager;
import com.dranevex.narratorblock.network.MessageNarratorSound;
import com.dranevex.narratorblock.network.NetworkHandler;

import net.minecraft.client.Minecraft;

class NarrationTest extends GameTest {

    @BeforeAll
    static void setUp() throws Exception {
        start();
    }

    /** Lets every line still playing or waiting fade out, so the narrator is idle. */
    @BeforeEach
    void settle() throws Exception {
        // Three rounds of 100 ticks outlast any subtitle used here, and each 150 ms sleep lets the
        // narrator thread finish printing; the 450 ms in all also clears the 300 ms repeat window.
        for (int i = 0; i < 3; i++) {
            run("tick 100");
            Thread.sleep(150);
        }
    }

    static void send(String text) {
        NetworkHandler.INSTANCE.sendTo(new MessageNarratorSound(text), minecraft.player);
    }

    @Test
    void packetSpeaksAndTheSubtitleIsDrawnAboveTheHotbar() throws Exception {
        send("Hello");
        awaitSaid("Hello", 1);
        run("tick 10");
        minecraft.frame(1.0F);
        int background = minecraft.screen.getRGB(0, 0);
        assertNotEquals(background, minecraft.screen.getRGB(Minecraft.WIDTH / 2, 190)); // the box
        assertEquals(background, minecraft.screen.getRGB(Minecraft.WIDTH / 2, 170));
    }

    @Test
    void lineWaitsForTheSubtitleToFadeAndOnlyTheLatestWaitingLineIsSpoken() throws Exception {
        send("One"); // held 26 + 4 ticks: gone after 60
        awaitSaid("One", 1);
        send("Two");
        send("Three");
        run("tick 59");
        // With zero expected, awaitSaid skips its polling and only waits 150 ms before checking
        // that Three is still unsaid.
        awaitSaid("Three", 0);
        run("tick 1");
        awaitSaid("Three", 1);
        assertEquals(0, count("Narrator: Two"));
    }

    @Test
    void sameTextWithin300MillisecondsIsDropped() throws Exception {
        send("Again");
        send("Again");
        settle();
        awaitSaid("Again", 1);
        send("Again");
        awaitSaid("Again", 2);
    }

    @Test
    void subtitleFadesInOver10TicksHoldsByLengthAndFadesOutOver20() throws Exception {
        // Timeline: fade in over 10 ticks, hold for 39, fade out over 20; tick 5 is half in, tick
        // 49 ends the hold, tick 59 is half out and tick 69 finishes.
        Subtitle subtitle = SubtitleManager.addSubtitleTracked("abcdefghij"); // held 26 + 13 ticks
        run("tick 5");
        assertEquals(0.5F, subtitle.value, 1e-6);
        run("tick 44");
        assertEquals(1.0F, subtitle.value, 1e-6);
        run("tick 10");
        assertEquals(0.5F, subtitle.value, 1e-6);
        run("tick 9");
        assertFalse(subtitle.isDone());
        run("tick 1");
        assertTrue(subtitle.isDone());
    }
}
