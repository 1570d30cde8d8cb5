package com.dranevex.narratorblock.client;

import com.mojang.text2speech.Narrator;

import java.util.concurrent.atomic.AtomicReference;

public class NarrationManager {

    // Pending text set while another line is playing.
    // A single slot: each new line overwrites the previous pending one, so only
    // the most recent line is played next.
    private static final AtomicReference<String> pending = new AtomicReference<>();
    private static volatile boolean speaking = false;

    // Dedup: ignore the same text arriving again within this window of milliseconds.
    private static volatile String lastText = null;
    private static volatile long lastTextMillis = 0;
    private static final long DEDUP_WINDOW_MILLIS = 300;

    /**
     * Speak {@code text}. If a line is already playing (and its subtitle has not
     * finished fading out), this line is stored as pending and played next.
     * A later call replaces the pending line so intermediate ones are dropped.
     */
    public static synchronized void say(final String text) {
        long now = System.currentTimeMillis();
        // Equal text within 300 ms is dropped. Lines at 1000 and 1250 ms play once, and one at
        // 1300 ms plays again. A null text throws here.
        if (text.equals(lastText) && now - lastTextMillis < DEDUP_WINDOW_MILLIS) {
            // Ignore this duplicate: same text arrived within the dedup window.
            return;
        }
        // This updates even when the line only becomes pending, so a repeat of a pending line is
        // also dropped.
        lastText       = text;
        lastTextMillis = now;

        if (speaking) {
            pending.set(text);
            return;
        }
        startSpeaking(text);
    }

    private static void startSpeaking(final String text) {
        speaking = true;
        // The subtitle is added before narration begins, and the worker holds the next line until
        // this exact subtitle is done.
        final Subtitle subtitle = SubtitleManager.addSubtitleTracked(text);

        new Thread(() -> {
            Narrator.getNarrator().say(text);

            // Wait until the subtitle has fully faded before allowing the next line.
            while (!subtitle.isDone()) {
                try { Thread.sleep(50); } catch (InterruptedException e) { return; }
            }

            // This takes and clears the pending slot in one step, under say()'s lock so no line is left pending.
            synchronized (NarrationManager.class) {
                String next = pending.getAndSet(null);
                if (next != null) {
                    // Chaining from the worker keeps speaking true throughout, so say() keeps queuing
                    // instead of starting a second thread.
                    startSpeaking(next);
                } else {
                    speaking = false;
                }
            }
        }, "narratorblock-narrator").start();
    }

}
