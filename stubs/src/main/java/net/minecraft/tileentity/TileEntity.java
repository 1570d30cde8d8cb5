// Stand-in for Minecraft's TileEntity: a block's data, saved to NBT under its registered id.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class TileEntity {

    private static final Map<Class<? extends TileEntity>, ResourceLocation> IDS = new HashMap<>();

    public BlockPos field_174879_c;
    public boolean dirty;

    public static void register(ResourceLocation id, Class<? extends TileEntity> type) { IDS.put(type, id); }

    public static ResourceLocation getKey(Class<? extends TileEntity> type) { return IDS.get(type); }

    /**
     * An id that isn't registered throws here; Minecraft's logs it and gives null.
     */
    public static TileEntity create(NBTTagCompound data) throws ReflectiveOperationException {
        ResourceLocation id = new ResourceLocation(data.func_74779_i("id"));
        for (Map.Entry<Class<? extends TileEntity>, ResourceLocation> entry : IDS.entrySet()) {
            if (entry.getValue().equals(id)) {
                TileEntity tileEntity = entry.getKey().getDeclaredConstructor().newInstance();
                tileEntity.func_145839_a(data);
                return tileEntity;
            }
        }
        throw new IllegalStateException("no tile entity registered under " + id);
    }

    public BlockPos func_174877_v() { return field_174879_c; }
    public void func_70296_d() { dirty = true; }
    public ITextComponent func_145748_c_() { return null; }
    public SPacketUpdateTileEntity func_189518_D_() { return null; }
    public NBTTagCompound func_189517_E_() { return func_189515_b(new NBTTagCompound()); }
    public void onDataPacket(NetworkManager connection, SPacketUpdateTileEntity packet) {}

    public NBTTagCompound func_189515_b(NBTTagCompound data) {
        // An unregistered class writes "null" as its id here; Minecraft's throws.
        data.func_74778_a("id", String.valueOf(getKey(getClass())));
        data.setInteger("x", field_174879_c.func_177958_n());
        data.setInteger("y", field_174879_c.func_177956_o());
        data.setInteger("z", field_174879_c.func_177952_p());
        return data;
    }

    public void func_145839_a(NBTTagCompound data) {
        field_174879_c = new BlockPos(data.getInteger("x"), data.getInteger("y"), data.getInteger("z"));
    }

    /**
     * Always true here, so any state change drops the tile entity; Forge's default keeps it unless
     * the block changes.
     */
    public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState) { return true; }
}
