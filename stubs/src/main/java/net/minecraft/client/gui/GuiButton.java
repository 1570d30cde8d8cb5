// Stand-in for Minecraft's GuiButton: a labelled rectangle that takes clicks.
package net.minecraft.client.gui;

public class GuiButton extends Gui {

    public final int field_146127_k;
    public final int x;
    public final int y;
    public final int width;
    public final int height;
    public final String label;

    public GuiButton(int id, int x, int y, int width, int height, String label) {
        this.field_146127_k = id;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.label = label;
    }

    /**
     * Every button takes clicks here, with no enabled or visible check as Minecraft's button
     * makes.
     */
    public boolean isUnder(int mouseX, int mouseY) {
        return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }

    public void draw(FontRenderer font) {
        func_73734_a(x, y, x + width, y + height, 0xFF000000);
        func_73734_a(x + 1, y + 1, x + width - 1, y + height - 1, 0xFF707070);
        func_73732_a(font, label, x + width / 2, y + (height - 8) / 2, 0xE0E0E0);
    }
}
