package com.dranevex.narratorblock.client;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class SubtitleManager {

    public static boolean enabled = true;

    /**
     * The list is copy-on-write because the narrator thread adds subtitles while the client thread
     * ticks, draws and removes them. Each loop sees a snapshot.
     */
    private static final List<Subtitle> subtitles = new CopyOnWriteArrayList<>();

    public static Subtitle addSubtitleTracked(String text) {
        Subtitle s = new Subtitle(text);
        subtitles.add(s);
        return s;
    }

    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        // Only the END phase counts, so each subtitle advances once per tick.
        if (event.phase != TickEvent.Phase.END) return;
        for (Subtitle s : subtitles) s.tick();
        subtitles.removeIf(Subtitle::isDone);
    }

    @SubscribeEvent
    public void onRenderOverlay(RenderGameOverlayEvent.Post event) {
        if (event.getType() != RenderGameOverlayEvent.ElementType.TEXT) {
            return;
        }

        // enabled only hides drawing. Ticking and removal go on, so queued narration still
        // proceeds.
        if (!enabled || subtitles.isEmpty()) return;

        Minecraft mc = Minecraft.func_71410_x();
        FontRenderer fr = mc.field_71466_p;
        ScaledResolution sr = new ScaledResolution(mc);
        // This leaves an 8 px margin on each side. Wrapping uses the width minus 16, and each
        // line's x adds 8 back.
        int availableWidth = sr.func_78326_a() - 16;
        int screenHeight = sr.func_78328_b();

        // Measure total block height.
        int totalHeight = 0;
        // This must equal the total that the draw pass adds to y, or the box and text drift apart.
        for (Subtitle s : subtitles)
            totalHeight += fr.func_78267_b(s.text, availableWidth);

        // The box top sits 8 px above the first line. With screenHeight 240 and totalHeight 18,
        // the text spans 186–204 and the box 178–210.
        int top = screenHeight - totalHeight - 36 - 8;

        // First pass: measure the widest centered line and find the most opaque
        // progress value so the entire background rect stays uniform.
        int minX    = availableWidth;                     // leftmost centered x
        int maxW    = 0;                                  // widest rendered line
        float maxProgress = 0f;                           // highest visibility value

        // y is not advanced in the first pass, so the draw pass starts at the first line.
        int y = screenHeight - totalHeight - 36;
        for (Subtitle s : subtitles) {
            for (String line : fr.func_78271_c(s.text, availableWidth)) {
                int w = fr.func_78256_a(line);
                int x = 8 + (availableWidth - w) / 2;
                minX = Math.min(minX, x);
                maxW = Math.max(maxW, w);
                float progress = s.prevValue + (s.value - s.prevValue) * event.getPartialTicks();
                maxProgress = Math.max(maxProgress, progress);
            }
        }

        if (maxW > 0) {
            // Box alpha peaks at 100 of 255, and a progress of 0.5 gives 50.
            float boxProgress = Math.min(1.0f, maxProgress);
            int boxAlpha = ((int)(boxProgress * 100)) << 24;
            int left   = minX - 8;
            // The widest line is also the leftmost, so minX + maxW reaches its right edge.
            int right  = minX + maxW + 8;
            int bottom = top + totalHeight + 14;

            Gui.func_73734_a(left, top, right, bottom, boxAlpha);
        }

        // Second pass: draw text.
        for (Subtitle s : subtitles) {
            for (String line : fr.func_78271_c(s.text, availableWidth)) {
                float progress = s.prevValue + (s.value - s.prevValue) * event.getPartialTicks();

                // Horizontal centering within available width.
                int w = fr.func_78256_a(line);
                int x = 8 + (availableWidth - w) / 2;

                // Slide: start lower by half a line and slide up to baseline.
                float offsetY = (1.0f - progress) * (fr.field_78288_b / 2.0f);

                // Progress goes into the top byte over white RGB, so 0.5 gives alpha 127. The font renderer
                // draws an alpha under 4 opaque, so 4 is the least.
                int alpha = Math.max(4, (int)(progress * 255)) << 24 | 0x00FFFFFF;
                fr.func_175063_a(line, x, Math.round(y + offsetY), alpha);
                y += fr.field_78288_b;
            }
        }
    }

}
