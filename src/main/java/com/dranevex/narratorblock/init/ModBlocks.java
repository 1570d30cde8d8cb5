/*
 * Creates the narrator block when the class loads and the item only during item registration.
 * RegistrationHandler is subscribed automatically for the "narratorblock" mod id and registers
 * both on Forge registry events. The item reuses the block's registry name and translation key,
 * and registerTileEntities binds the tile class to that same id.
 */
package com.dranevex.narratorblock.init;

import com.dranevex.narratorblock.block.BlockNarrator;
import com.dranevex.narratorblock.item.ItemNarratorBlock;
import com.dranevex.narratorblock.tile.TileEntityNarrator;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ModBlocks {

    public static final BlockNarrator NARRATOR_BLOCK = new BlockNarrator();
    public static Item NARRATOR_ITEM;

    public static void registerTileEntities() {
        GameRegistry.registerTileEntity(TileEntityNarrator.class,
                new ResourceLocation("narratorblock", "narrator_block"));
    }

    @Mod.EventBusSubscriber(modid = "narratorblock")
    public static class RegistrationHandler {

        @SubscribeEvent
        public static void onRegisterBlocks(RegistryEvent.Register<Block> event) {
            // The name and translation key must be set before register is called.
            NARRATOR_BLOCK.setRegistryName("narratorblock", "narrator_block");
            NARRATOR_BLOCK.func_149663_c("narratorblock.narrator_block");
            NARRATOR_BLOCK.func_149647_a(CreativeTabs.field_78028_d);
            event.getRegistry().register(NARRATOR_BLOCK);
        }

        @SubscribeEvent
        public static void onRegisterItems(RegistryEvent.Register<Item> event) {
            // The item is built here rather than as a static field, so it stays null until this
            // event runs.
            NARRATOR_ITEM = new ItemNarratorBlock(NARRATOR_BLOCK);
            NARRATOR_ITEM.setRegistryName(NARRATOR_BLOCK.getRegistryName());
            // Copies the key set on the block, which depends on block registration having run
            // before item registration.
            NARRATOR_ITEM.func_77655_b(NARRATOR_BLOCK.func_149739_a());
            event.getRegistry().register(NARRATOR_ITEM);
        }
    }
}
