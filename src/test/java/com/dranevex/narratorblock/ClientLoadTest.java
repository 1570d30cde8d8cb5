/*
 * Starts the client once and checks that the mod came up with its client parts: the client proxy,
 * the block and its item under one registry name, the translation key, the creative tab, the
 * inventory model and the tile entity key. It then checks that a tracked subtitle moves on after
 * one client tick. Last, it checks that a config file the test never wrote now exists, with the
 * option's comment first and subtitles on by default.
 */
package com.dranevex.narratorblock;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.dranevex.narratorblock.client.ClientProxy;
import com.dranevex.narratorblock.client.Subtitle;
import com.dranevex.narratorblock.client.SubtitleManager;
import com.dranevex.narratorblock.init.ModBlocks;
import com.dranevex.narratorblock.tile.TileEntityNarrator;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

class ClientLoadTest extends GameTest {

    @BeforeAll
    static void setUp() throws Exception {
        start();
    }

    @Test
    void loadsOnClientWritingTheMissingConfig() throws Exception {
        assertTrue(NarratorBlockMod.proxy instanceof ClientProxy);
        assertNotNull(NarratorBlockMod.instance);
        ResourceLocation name = new ResourceLocation("narratorblock:narrator_block");
        assertSame(ModBlocks.NARRATOR_BLOCK, ForgeRegistries.BLOCKS.getValue(name));
        assertSame(ModBlocks.NARRATOR_ITEM, ForgeRegistries.ITEMS.getValue(name));
        assertEquals("tile.narratorblock.narrator_block", ModBlocks.NARRATOR_BLOCK.func_149739_a());
        assertSame(CreativeTabs.field_78028_d, ModBlocks.NARRATOR_BLOCK.creativeTab);
        // The item's model is expected at the block's own registry name, with the inventory
        // variant.
        assertEquals(name + "#inventory", ModelLoader.MODELS.get(ModBlocks.NARRATOR_ITEM).toString());
        assertEquals(name, TileEntity.getKey(TileEntityNarrator.class));

        Subtitle subtitle = SubtitleManager.addSubtitleTracked("x");
        run("tick 1");
        assertTrue(subtitle.value > 0); // the overlay is on the event bus

        // setUp writes no config before start, so any file found here was created by the mod while
        // loading.
        String config = new String(Files.readAllBytes(new File(gameDir, "config/narratorblock.cfg").toPath()), "UTF-8");
        assertTrue(config.startsWith("# Muestra el mensaje narrado como subtitulo"));
        assertTrue(config.contains("\nclient.show_narrator_subtitles=true"));
        assertTrue(SubtitleManager.enabled);
    }
}
