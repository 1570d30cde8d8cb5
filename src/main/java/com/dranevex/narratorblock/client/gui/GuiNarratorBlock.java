/*
 * Screen for editing a narrator tile entity's message. It opens with the tile's current message in
 * a text field of at most 128 characters. Say Now copies the field into the tile and sends
 * MessageSayNow. Done and Escape both close the screen, and the close hook func_146281_b then
 * sends MessageUpdateNarrator unless Say Now already sent the same text. Key repeat is turned on
 * in init and off in that close hook.
 */
package com.dranevex.narratorblock.client.gui;

import com.dranevex.narratorblock.Lang;
import com.dranevex.narratorblock.network.MessageSayNow;
import com.dranevex.narratorblock.network.MessageUpdateNarrator;
import com.dranevex.narratorblock.network.NetworkHandler;
import com.dranevex.narratorblock.tile.TileEntityNarrator;

import java.io.IOException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;

import org.lwjgl.input.Keyboard;

public class GuiNarratorBlock extends GuiScreen {

    /**
     * The tile's message is overwritten on the client before each packet, so the close check
     * compares the field against the last text sent.
     */
    private final TileEntityNarrator tileNarrator;
    private GuiTextField messageField;
    /**
     * Only Say Now sets this, and nothing clears it. The close hook reads it together with a text
     * comparison.
     */
    private boolean saidNow = false;

    public GuiNarratorBlock(TileEntityNarrator te) {
        this.tileNarrator = te;
    }

    public static void open(TileEntityNarrator te) {
        Minecraft.func_71410_x().func_147108_a(new GuiNarratorBlock(te));
    }

    @Override
    public void func_73866_w_() {
        Keyboard.enableRepeatEvents(true);

        messageField = new GuiTextField(0, field_146289_q,
                field_146294_l / 2 - 100, field_146295_m / 4 + 35, 200, 20);
        messageField.func_146203_f(128);
        // Prefills the stored text. If Say Now was never pressed, closing sends an update even
        // when nothing was edited.
        messageField.func_146180_a(tileNarrator.message);
        messageField.func_146195_b(true);

        func_189646_b(new GuiButton(2, field_146294_l / 2 - 100, field_146295_m / 4 + 70, 200, 20, Lang.sayNowButton()));
        func_189646_b(new GuiButton(1, field_146294_l / 2 - 100, field_146295_m / 4 + 100, 200, 20, Lang.doneButton()));
    }

    /**
     * Belongs to this screen instance and starts at 0, so the first click always passes.
     */
    private long lastSayClickMillis = 0;

    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        // Leaving the screen runs func_146281_b, which saves the message unless Say Now already sent it.
        if (button.field_146127_k == 1) {
            field_146297_k.func_147108_a(null);
        } else if (button.field_146127_k == 2) {
            // Debounce: ignore clicks that come in < 400 ms after the last one.
            long now = System.currentTimeMillis();
            // Clicks at 1000 and 1300 ms: the second is dropped (300 < 400) and leaves the
            // timestamp at 1000. A third click at 1450 passes (450).
            if (now - lastSayClickMillis < 400) return;
            lastSayClickMillis = now;

            // Storing the text before sending lets the close check see what Say Now sent.
            tileNarrator.message = messageField.func_146179_b();
            saidNow = true;
            NetworkHandler.INSTANCE.sendToServer(
                new MessageSayNow(tileNarrator.func_174877_v(), tileNarrator.message));
        }
    }

    @Override
    public void func_73876_c() {
        messageField.func_146178_a();
    }

    @Override
    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        // Escape is checked before the text field, so it always closes the screen,
        // even while typing. Closing still saves.
        if (keyCode == Keyboard.KEY_ESCAPE) {
            field_146297_k.func_147108_a(null);
            return;
        }
        // The field handles the key first. Only keys it does not consume reach the base screen.
        if (!messageField.func_146201_a(typedChar, keyCode)) {
            super.func_73869_a(typedChar, keyCode);
        }
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        super.func_73864_a(mouseX, mouseY, mouseButton);
        // The base class handles buttons first, then the field also gets the click.
        messageField.func_146192_a(mouseX, mouseY, mouseButton);
    }

    @Override
    public void func_146281_b() {
        // Undoes the enableRepeatEvents(true) call made when the screen was built.
        Keyboard.enableRepeatEvents(false);

        // Skip saving if Say Now was pressed and the text was not edited since: the message was already
        // sent with MessageSayNow.
        if (!saidNow || !messageField.func_146179_b().equals(tileNarrator.message)) {
            // Say Now sent "hi" and the field still reads "hi": nothing is sent. Edited to "hey":
            // an update with "hey" is sent.
            tileNarrator.message = messageField.func_146179_b();
            NetworkHandler.INSTANCE.sendToServer(
                new MessageUpdateNarrator(tileNarrator.func_174877_v(), tileNarrator.message));
        }
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        func_146276_q_();
        func_73732_a(field_146289_q, Lang.guiTitle(), field_146294_l / 2, 25, 0xFFFFFF);
        func_73732_a(field_146289_q, Lang.guiHint(),
                field_146294_l / 2, field_146295_m / 4 + 15, 0xAAAAAA);
        messageField.func_146194_f();
        func_73732_a(field_146289_q, Lang.doneHint(),
                field_146294_l / 2, field_146295_m / 4 + 122, 0x888888);
        // Drawn last, so the base screen's content lands on top of the labels and the field.
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    @Override
    public boolean func_73868_f() {
        return false;
    }
}
