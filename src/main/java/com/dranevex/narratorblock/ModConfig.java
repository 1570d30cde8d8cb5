package com.dranevex.narratorblock;

import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class ModConfig {

    /** Si es true, el mensaje narrado por el Bloque Narrador se muestra tambien como subtitulo en la hotbar (con fundido). */
    public static boolean SHOW_NARRATOR_SUBTITLES = true;

    private static Configuration config;

    /**
     * Until this runs, SHOW_NARRATOR_SUBTITLES keeps its default of true.
     */
    public static void load(FMLPreInitializationEvent event) {
        config = new Configuration(event.getSuggestedConfigurationFile());
        config.load();

        SHOW_NARRATOR_SUBTITLES = config.getBoolean(
                "show_narrator_subtitles",
                "client",
                true,
                "Muestra el mensaje narrado como subtitulo con fundido encima de la hotbar mientras se narra");

        // The file is written only when loading changed it, e.g. when the key was missing and its
        // default was added.
        if (config.hasChanged()) {
            config.save();
        }
    }
}
