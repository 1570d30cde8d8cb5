/*
 * Loads the mod on the dedicated server side without starting a client. It checks that the proxy
 * is exactly the common one, the block is registered, the config is written and no item model is
 * registered. A subtitle also does not move when a client tick event is posted, so no client tick
 * handler is on the bus.
 */
package com.dranevex.narratorblock;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.dranevex.narratorblock.client.Subtitle;
import com.dranevex.narratorblock.client.SubtitleManager;
import com.dranevex.narratorblock.init.ModBlocks;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

class ServerLoadTest {

    @Test
    void loadsOnDedicatedServerWithNothingClientSide(@TempDir File gameDir) throws Exception {
        Loader.load(Side.SERVER, gameDir);

        assertSame(CommonProxy.class, NarratorBlockMod.proxy.getClass());
        assertSame(ModBlocks.NARRATOR_BLOCK, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("narratorblock:narrator_block")));
        assertTrue(new File(gameDir, "config/narratorblock.cfg").exists());
        assertTrue(ModelLoader.MODELS.isEmpty());
        Subtitle subtitle = SubtitleManager.addSubtitleTracked("x");
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        assertEquals(0, subtitle.value);
    }
}
