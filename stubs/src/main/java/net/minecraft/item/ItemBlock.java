// Stand-in for Minecraft's ItemBlock: the item that places its block.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemBlock extends Item {

    private final Block block;

    public ItemBlock(Block block) { this.block = block; }

    /** The block takes the state it chooses (the clicked face looks back at the player); the stack's block data
     *  goes into the new tile entity before the block hears of the placement. */
    public void placeBlockAt(ItemStack stack, EntityPlayer player, World world, BlockPos pos) {
        IBlockState state = block.func_180642_a(world, pos, player.func_174811_aO().func_176734_d(), 0.5F, 0.5F, 0.5F, 0, player);
        world.func_180501_a(pos, state, 11);
        TileEntity tileEntity = world.func_175625_s(pos);
        if (stack.blockEntityTag != null && tileEntity != null) {
            NBTTagCompound data = tileEntity.func_189515_b(new NBTTagCompound());
            data.merge(stack.blockEntityTag);
            tileEntity.func_145839_a(data);
        }
        block.func_180633_a(world, pos, state, player, stack);
    }
}
