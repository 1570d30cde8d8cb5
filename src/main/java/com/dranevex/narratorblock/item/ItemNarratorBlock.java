/*
 * Item for a narrator block that shows the stack's custom name if it has one, otherwise the name
 * from Lang.blockName().
 */
package com.dranevex.narratorblock.item;

import com.dranevex.narratorblock.Lang;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

public class ItemNarratorBlock extends ItemBlock {

    public ItemNarratorBlock(Block block) {
        super(block);
    }

    @Override
    public String func_77653_i(ItemStack stack) {
        // A renamed stack keeps its own name instead of the shared block name.
        if (stack.func_82837_s())
            return stack.func_82833_r();
        return Lang.blockName();
    }
}
