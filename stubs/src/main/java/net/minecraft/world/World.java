// Stand-in for Minecraft's World: block states, tile entities and levers by position.
package net.minecraft.world;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;

public class World {

    protected static final int[][] NEIGHBOURS = {{1, 0, 0}, {-1, 0, 0}, {0, 1, 0}, {0, -1, 0}, {0, 0, 1}, {0, 0, -1}};

    public final boolean field_72995_K;
    public final Random field_73012_v = new Random();
    protected final Map<BlockPos, IBlockState> states = new LinkedHashMap<>();
    protected final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
    /** Each lever that is on powers the blocks beside it. */
    protected final Set<BlockPos> levers = new HashSet<>();
    protected long totalTime;

    public World(boolean remote) { field_72995_K = remote; }

    public IBlockState func_180495_p(BlockPos pos) { return states.get(pos); }
    public TileEntity func_175625_s(BlockPos pos) { return tileEntities.get(pos); }
    public long func_82737_E() { return totalTime; }
    public MinecraftServer func_73046_m() { return null; }

    /** The server's world tells the client of a change and runs block events; the client's does neither. */
    public void func_184138_a(BlockPos pos, IBlockState oldState, IBlockState newState, int flags) {}
    /**
     * Does nothing here; Minecraft's World hands the event straight to the block's state.
     */
    public void func_175641_c(BlockPos pos, Block block, int id, int param) {}

    /** The tile entity stays unless it says the new state replaces it; a block that needs one then makes it. */
    public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
        IBlockState old = states.put(pos, state);
        TileEntity tileEntity = tileEntities.get(pos);
        if (tileEntity != null && tileEntity.shouldRefresh(this, pos, old, state)) {
            tileEntities.remove(pos);
            tileEntity = null;
        }
        Block block = state.func_177230_c();
        if (tileEntity == null && block.hasTileEntity(state)) {
            setTileEntity(pos, block.createTileEntity(this, state));
        }
        return true;
    }

    protected void setTileEntity(BlockPos pos, TileEntity tileEntity) {
        tileEntity.field_174879_c = pos;
        tileEntities.put(pos, tileEntity);
    }

    /**
     * Only listed levers give power here; Minecraft's asks each neighbouring block for its
     * redstone power.
     */
    public boolean func_175640_z(BlockPos pos) {
        for (int[] d : NEIGHBOURS) {
            if (levers.contains(pos.add(d[0], d[1], d[2]))) {
                return true;
            }
        }
        return false;
    }

    public void func_184133_a(EntityPlayer player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
        log(String.format(Locale.ROOT, "sound %s at %s (%s, volume %.1f, pitch %.1f)", sound, pos, category, volume, pitch));
    }

    public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double speedX, double speedY, double speedZ, int... parameters) {
        log(String.format(Locale.ROOT, "particle %s at (%.2f, %.2f, %.2f)", type, x, y, z));
    }

    protected void log(String line) {
        System.out.println((field_72995_K ? "[Client world] " : "[Server world] ") + line);
    }
}
