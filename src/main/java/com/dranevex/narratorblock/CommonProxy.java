/*
 * Runs the mod's lifecycle steps that apply on both sides. Only pre-initialization does work: it
 * loads the config file and then registers the tile entities.
 */
package com.dranevex.narratorblock;

import com.dranevex.narratorblock.init.ModBlocks;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class CommonProxy {

    /**
     * Called by the mod class's pre-init handler, after the network messages are registered.
     */
    public void preInit(FMLPreInitializationEvent event) {
        // Archivo de configuracion (show_narrator_subtitles).
        ModConfig.load(event);

        // Registramos los TileEntity de este mod.
        ModBlocks.registerTileEntities();
    }

    /**
     * init and postInit are called each phase but do nothing in this class.
     */
    public void init(FMLInitializationEvent event) {
    }

    public void postInit(FMLPostInitializationEvent event) {
    }
}
