/*
 * Returns English or Spanish interface text based on the client's selected language. Every
 * accessor checks the language again on each call, so switching languages changes the next string
 * returned.
 */
package com.dranevex.narratorblock;

import net.minecraft.client.Minecraft;

public class Lang {

    /**
     * Reads the active language code from the client game instance. Any code starting with "es"
     * counts as Spanish, so "es_es" and "es_mx" both match.
     */
    private static boolean isSpanish() {
        try {
            String code = Minecraft.func_71410_x().func_135016_M().func_135041_c().func_135034_a();
            return code != null && code.toLowerCase().startsWith("es");
        } catch (Throwable t) {
            return false;
        }
    }

    public static String blockName()      { return isSpanish() ? "Bloque Narrador"  : "Narrator Block"; }
    public static String guiTitle()       { return isSpanish() ? "Bloque Narrador"  : "Narrator Block"; }
    public static String guiHint()        { return isSpanish() ? "Escribe lo que piensas de un jugador \u00a1\u00a1y que lo oigan todos!!" : "Write what you think about a player, and let EVERYONE hear it!!"; }
    public static String sayNowButton()   { return isSpanish() ? "\u00a1Que lo oigan todos!" : "Let everyone hear it!"; }
    public static String doneButton()     { return isSpanish() ? "Hecho"            : "Done"; }
    public static String doneHint()       { return isSpanish() ? "(por si lo usas con palanca)" : "(in case you use it with a lever)"; }
}
