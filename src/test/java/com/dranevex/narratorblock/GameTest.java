package com.dranevex.narratorblock;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.regex.Pattern;

import org.junit.jupiter.api.io.TempDir;

import com.dranevex.narratorblock.tile.TileEntityNarrator;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.util.math.BlockPos;

/** Loads the mod on a client in a new game folder, drives it as the example does and keeps what it prints. */
abstract class GameTest {

    private static final ByteArrayOutputStream PRINTED = new ByteArrayOutputStream();
    @TempDir
    static File gameDir;
    static Minecraft minecraft;

    static {
        PrintStream console = System.out;
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                console.write(b);
                synchronized (PRINTED) {
                    PRINTED.write(b);
                }
            }
        }, true));
    }

    /** Each test class starts the game once, from its own @BeforeAll. */
    static void start() throws Exception {
        minecraft = Minecraft.start(gameDir);
    }

    static void run(String... commands) throws Exception {
        for (String command : commands) {
            Main.run(minecraft, command);
        }
    }

    static int count(String line) {
        synchronized (PRINTED) {
            return PRINTED.toString().split(Pattern.quote(line + System.lineSeparator()), -1).length - 1;
        }
    }

    /** Waits for the narrator's thread to have said the text this many times in all. */
    static void awaitSaid(String text, int times) throws InterruptedException {
        for (int i = 0; i < 100 && count("Narrator: " + text) < times; i++) {
            Thread.sleep(50);
        }
        Thread.sleep(150);
        assertEquals(times, count("Narrator: " + text), text);
    }

    static TileEntityNarrator tile(boolean server, int x) {
        return (TileEntityNarrator) (server ? minecraft.server.world : minecraft.world).func_175625_s(new BlockPos(x, 64, 0));
    }
}
