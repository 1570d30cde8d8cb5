// Stand-in for Minecraft's GuiTextField: a line of text that takes typing and Backspace (key 14).
package net.minecraft.client.gui;

public class GuiTextField extends Gui {

    private final FontRenderer font;
    private final int x;
    private final int y;
    private final int width;
    private final int height;
    private String text = "";
    private int maxLength = 32;
    private boolean focused;

    public GuiTextField(int id, FontRenderer font, int x, int y, int width, int height) {
        this.font = font;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public String func_146179_b() { return text; }
    public void func_146195_b(boolean isFocused) { focused = isFocused; }
    /**
     * Does nothing here; Minecraft's advances the counter that blinks the cursor.
     */
    public void func_146178_a() {}

    public void func_146203_f(int length) {
        maxLength = length;
        func_146180_a(text);
    }

    public void func_146180_a(String newText) {
        text = newText.length() > maxLength ? newText.substring(0, maxLength) : newText;
    }

    public boolean func_146201_a(char typedChar, int keyCode) {
        if (!focused) {
            return false;
        }
        // Backspace always drops the last character, as there is no cursor here; Minecraft's
        // deletes before its cursor.
        if (keyCode == 14) {
            func_146180_a(text.isEmpty() ? text : text.substring(0, text.length() - 1));
            return true;
        }
        if (typedChar < ' ' || typedChar == 127 || typedChar == '\u00a7') {
            return false;
        }
        func_146180_a(text + typedChar);
        return true;
    }

    public boolean func_146192_a(int mouseX, int mouseY, int mouseButton) {
        focused = mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
        return focused;
    }

    public void func_146194_f() {
        func_73734_a(x - 1, y - 1, x + width + 1, y + height + 1, 0xFFA0A0A0);
        func_73734_a(x, y, x + width, y + height, 0xFF000000);
        font.func_175063_a(text + (focused ? "_" : ""), x + 4, y + (height - 8) / 2, 0xE0E0E0);
    }
}
