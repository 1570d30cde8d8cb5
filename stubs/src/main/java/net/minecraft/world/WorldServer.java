// Stand-in for Minecraft's WorldServer: the integrated server's world, mirrored into the client's.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class WorldServer extends World {

    private final MinecraftServer server;
    public World client;
    private final List<Runnable> blockEvents = new ArrayList<>();

    public WorldServer(MinecraftServer server) {
        super(false);
        this.server = server;
    }

    @Override
    public MinecraftServer func_73046_m() { return server; }

    /**
     * Runs the task at once on the calling thread and returns nothing; in Minecraft this method
     * queues the task for the server thread when called from another thread, and returns a future.
     */
    public void func_152344_a(Runnable task) { task.run(); }

    public void tick() {
        totalTime++;
        List<Runnable> events = new ArrayList<>(blockEvents);
        blockEvents.clear();
        events.forEach(Runnable::run);
    }

    @Override
    public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
        super.func_180501_a(pos, state, flags);
        log("block " + pos + " = " + state);
        mirror(pos);
        // Returns true even when nothing changed; Minecraft returns false for an unchanged state
        // or a position outside the world.
        return true;
    }

    /** Copies the state at pos to the client; a tile entity new there loads the server's update tag. */
    private void mirror(BlockPos pos) {
        if (client == null) {
            return;
        }
        TileEntity before = client.func_175625_s(pos);
        client.func_180501_a(pos, states.get(pos), 3);
        TileEntity created = client.func_175625_s(pos);
        if (created != null && created != before && tileEntities.containsKey(pos)) {
            created.func_145839_a(tileEntities.get(pos).func_189517_E_());
        }
    }

    @Override
    public void func_184138_a(BlockPos pos, IBlockState oldState, IBlockState newState, int flags) {
        // The flags and both states are ignored, and the update packet reaches the client's tile
        // entity at once; Minecraft queues the change for players tracking the chunk.
        TileEntity tileEntity = tileEntities.get(pos);
        SPacketUpdateTileEntity packet = tileEntity == null ? null : tileEntity.func_189518_D_();
        TileEntity clientTileEntity = client == null ? null : client.func_175625_s(pos);
        if (packet != null && clientTileEntity != null) {
            clientTileEntity.onDataPacket(new NetworkManager(), packet);
        }
    }

    @Override
    public void func_175641_c(BlockPos pos, Block block, int id, int param) {
        // Identical events are all queued; Minecraft drops an event equal to one already queued.
        blockEvents.add(() -> {
            if (block.func_189539_a(states.get(pos), this, pos, id, param) && client != null) {
                block.func_189539_a(client.func_180495_p(pos), client, pos, id, param);
            }
        });
    }

    public void setLever(BlockPos pos, boolean on) {
        if (on ? levers.add(pos) : levers.remove(pos)) {
            log("lever " + pos + (on ? " on" : " off"));
            for (int[] d : NEIGHBOURS) {
                BlockPos neighbour = pos.add(d[0], d[1], d[2]);
                IBlockState state = states.get(neighbour);
                if (state != null) {
                    state.func_177230_c().func_189540_a(state, this, neighbour, null, pos);
                }
            }
        }
    }

    /** Each block as its position, registry name and metadata, with its tile entity's NBT under "te". */
    public List<NBTTagCompound> save() {
        List<NBTTagCompound> saved = new ArrayList<>();
        states.forEach((pos, state) -> {
            NBTTagCompound block = new NBTTagCompound();
            block.setInteger("x", pos.func_177958_n());
            block.setInteger("y", pos.func_177956_o());
            block.setInteger("z", pos.func_177952_p());
            block.func_74778_a("block", state.func_177230_c().getRegistryName().toString());
            block.setInteger("meta", state.func_177230_c().func_176201_c(state));
            TileEntity tileEntity = tileEntities.get(pos);
            if (tileEntity != null) {
                block.setTag("te", tileEntity.func_189515_b(new NBTTagCompound()));
                tileEntity.dirty = false;
            }
            saved.add(block);
        });
        return saved;
    }

    public void load(List<NBTTagCompound> saved) throws ReflectiveOperationException {
        states.clear();
        tileEntities.clear();
        for (NBTTagCompound block : saved) {
            BlockPos pos = new BlockPos(block.getInteger("x"), block.getInteger("y"), block.getInteger("z"));
            Block type = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(block.func_74779_i("block")));
            states.put(pos, type.func_176203_a(block.getInteger("meta")));
            if (block.func_150297_b("te", 10)) {
                setTileEntity(pos, TileEntity.create(block.getCompoundTag("te")));
            }
        }
        if (client != null) {
            client.states.clear();
            client.tileEntities.clear();
            states.keySet().forEach(this::mirror);
        }
        log("loaded " + saved.size() + " saved blocks");
    }
}
