// Stand-in for Minecraft's Gui: rectangles and centred text on the frame being drawn.
package net.minecraft.client.gui;

import java.awt.Color;
import java.awt.Graphics2D;

import net.minecraft.client.Minecraft;

public class Gui {

    public static void func_73734_a(int left, int top, int right, int bottom, int color) {
        // Draws with AWT onto the client's current frame graphics, where Minecraft's method draws
        // through OpenGL.
        Graphics2D graphics = Minecraft.func_71410_x().graphics;
        graphics.setColor(new Color(color, true));
        graphics.fillRect(Math.min(left, right), Math.min(top, bottom), Math.abs(right - left), Math.abs(bottom - top));
    }

    public void func_73732_a(FontRenderer font, String text, int x, int y, int color) {
        font.func_175063_a(text, x - font.func_78256_a(text) / 2, y, color);
    }
}
