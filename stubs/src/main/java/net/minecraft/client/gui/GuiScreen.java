// Stand-in for Minecraft's GuiScreen: buttons over the game; Escape (key 1) closes it.
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui {

    public Minecraft field_146297_k;
    public FontRenderer field_146289_q;
    public int field_146294_l;
    public int field_146295_m;
    public final List<GuiButton> field_146292_n = new ArrayList<>();

    public void setWorldAndResolution(Minecraft minecraft, int width, int height) {
        field_146297_k = minecraft;
        field_146289_q = minecraft.field_71466_p;
        field_146294_l = width;
        field_146295_m = height;
        field_146292_n.clear();
        func_73866_w_();
    }

    public void func_73866_w_() {}
    public void func_73876_c() {}
    public void func_146281_b() {}
    public boolean func_73868_f() { return true; }
    protected void func_146284_a(GuiButton button) throws IOException {}

    protected GuiButton func_189646_b(GuiButton button) {
        field_146292_n.add(button);
        return button;
    }

    public void handleKey(char typedChar, int keyCode) throws IOException { func_73869_a(typedChar, keyCode); }

    public void click(int x, int y) throws IOException { func_73864_a(x, y, 0); }

    public void clickButton(int id) throws IOException {
        for (GuiButton button : field_146292_n) {
            if (button.field_146127_k == id) {
                click(button.x + button.width / 2, button.y + button.height / 2);
                return;
            }
        }
    }

    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        if (keyCode == 1) {
            field_146297_k.func_147108_a(null);
        }
    }

    /**
     * No press sound is played here, as Minecraft's plays for a clicked button.
     */
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        for (GuiButton button : new ArrayList<>(field_146292_n)) {
            if (mouseButton == 0 && button.isUnder(mouseX, mouseY)) {
                func_146284_a(button);
            }
        }
    }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        for (GuiButton button : field_146292_n) {
            button.draw(field_146289_q);
        }
    }

    /**
     * A flat fill here; Minecraft's draws a gradient over a world, or a dirt texture when there is
     * none.
     */
    public void func_146276_q_() { func_73734_a(0, 0, field_146294_l, field_146295_m, 0xC0101010); }
}
