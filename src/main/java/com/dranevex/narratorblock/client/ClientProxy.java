/*
 * Sets up client-only parts on top of the shared pre-init: it copies the subtitle setting into
 * SubtitleManager, then puts a SubtitleManager instance and this proxy on the Forge event bus so
 * they receive tick, overlay and model events.
 */
package com.dranevex.narratorblock.client;

import com.dranevex.narratorblock.CommonProxy;
import com.dranevex.narratorblock.ModConfig;
import com.dranevex.narratorblock.init.ModBlocks;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class ClientProxy extends CommonProxy {

    @Override
    public void preInit(FMLPreInitializationEvent event) {
        super.preInit(event);
        // The value is copied once here, and SubtitleManager reads only its own flag when it
        // draws.
        SubtitleManager.enabled = ModConfig.SHOW_NARRATOR_SUBTITLES;
        MinecraftForge.EVENT_BUS.register(new SubtitleManager());
        // Without this line, onModelRegistry below is never called.
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void onModelRegistry(ModelRegistryEvent event) {
        // Links item metadata 0 to the block's "inventory" model variant. NARRATOR_ITEM is set in
        // ModBlocks.onRegisterItems, so it is null until item registration has run.
        ModelLoader.setCustomModelResourceLocation(ModBlocks.NARRATOR_ITEM, 0,
                new ModelResourceLocation(ModBlocks.NARRATOR_BLOCK.getRegistryName(), "inventory"));
    }
}
