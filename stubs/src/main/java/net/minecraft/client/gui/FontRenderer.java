// Stand-in for Minecraft's FontRenderer: 6 pixels a character, 9 a line, in Java's monospaced font.
package net.minecraft.client.gui;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class FontRenderer {

    private static final Font FONT = new Font(Font.MONOSPACED, Font.PLAIN, 10);
    public int field_78288_b = 9;

    /**
     * Six pixels per character; the game measures each glyph.
     */
    public int func_78256_a(String text) { return text.length() * 6; }

    public int func_78267_b(String text, int width) { return func_78271_c(text, width).size() * field_78288_b; }

    public List<String> func_78271_c(String text, int width) {
        List<String> lines = new ArrayList<>();
        String line = "";
        for (String word : text.split(" ")) {
            String longer = line.isEmpty() ? word : line + " " + word;
            // Breaks only at spaces; the game also splits a word too long for a line.
            if (func_78256_a(longer) > width && !line.isEmpty()) {
                lines.add(line);
                longer = word;
            }
            line = longer;
        }
        lines.add(line);
        return lines;
    }

    /** As in the game, a colour with almost no alpha is drawn opaque. */
    public int func_175063_a(String text, float x, float y, int color) {
        if ((color & 0xFC000000) == 0) {
            color |= 0xFF000000;
        }
        Graphics2D graphics = Minecraft.func_71410_x().graphics;
        graphics.setFont(FONT);
        graphics.setColor(new Color(color, true));
        graphics.drawString(text, x, y + 8);
        return (int) x + func_78256_a(text);
    }
}
