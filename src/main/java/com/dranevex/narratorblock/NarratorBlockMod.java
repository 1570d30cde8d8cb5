/*
 * Forge's entry point for the mod. It declares the id, name and version, and only accepts
 * Minecraft 1.12.2. Each lifecycle event is forwarded to a proxy chosen for the running side.
 * Network messages are registered in pre-init, before the proxy loads the config and registers
 * tile entities.
 */
package com.dranevex.narratorblock;

import com.dranevex.narratorblock.network.NetworkHandler;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(modid = NarratorBlockMod.MODID, name = NarratorBlockMod.NAME, version = NarratorBlockMod.VERSION, acceptedMinecraftVersions = "[1.12.2]")
public class NarratorBlockMod {

    public static final String MODID = "narratorblock";
    public static final String NAME = "Narrator Block";
    public static final String VERSION = "1.0.0";
    /**
     * Shared logger named after the mod id, used by other classes such as the narrator block.
     */
    public static final Logger LOGGER = LogManager.getLogger(MODID);

    /**
     * Forge assigns the loaded mod instance here.
     */
    @Mod.Instance(MODID)
    public static NarratorBlockMod instance;

    /**
     * Forge injects the client proxy on the physical client and CommonProxy on a dedicated server.
     */
    @SidedProxy(clientSide = "com.dranevex.narratorblock.client.ClientProxy",
                serverSide = "com.dranevex.narratorblock.CommonProxy")
    public static CommonProxy proxy;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // This runs outside the proxy, so the messages are registered on both sides.
        NetworkHandler.registerMessages();
        proxy.preInit(event);
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        proxy.init(event);
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        proxy.postInit(event);
    }
}
