package com.dranevex.narratorblock.client;

public class Subtitle {

    public static final int FADE_IN_TICKS  = 10;  // 0.5 s fade-in
    public static final int FADE_OUT_TICKS = 20;  // 1.0 s fade-out

    public final String text;

    /** Set to true once the hold time after fade-in has run out. */
    public boolean fadingOut = false;

    // fadeIn goes 0→1 during the fade-in phase; drives value until fadingOut.
    public float fadeIn  = 0.0f;
    // fadeOut goes 0→1 during the fade-out phase; value becomes 1-fadeOut.
    public float fadeOut = 0.0f;

    // Previous and current animation value, interpolated when rendering.
    public float prevValue = 0.0f;
    public float value     = 0.0f;

    /** Ticks to wait after fade-in before allowing fade-out (derived from text length). */
    private int holdTicks;

    public Subtitle(String text) {
        this.text = text;
        // Base hold time plus time proportional to the text length.
        this.holdTicks = 26 + Math.round(text.length() * 1.3f);
    }

    /** Called once per client tick. */
    public void tick() {
        // This is saved before updating so rendering can interpolate between the last two ticks.
        prevValue = value;
        if (fadingOut) {
            fadeOut = Math.min(1.0f, fadeOut + 1.0f / FADE_OUT_TICKS);
            value = 1.0f - fadeOut;
        } else {
            fadeIn = Math.min(1.0f, fadeIn + 1.0f / FADE_IN_TICKS);
            value = fadeIn;
            // Hold ticks count down only once fade-in is complete. The tick that sets fadingOut
            // still shows full opacity.
            if (fadeIn >= 1.0f) {
                if (holdTicks > 0) {
                    holdTicks--;
                } else {
                    fadingOut = true;
                }
            }
        }
    }

    public boolean isDone() {
        // This is done only after the full fade-out. SubtitleManager removes it then, and
        // NarrationManager waits for it.
        return fadingOut && fadeOut >= 1.0f;
    }
}
