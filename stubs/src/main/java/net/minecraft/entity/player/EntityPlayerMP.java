// Stand-in for Minecraft's EntityPlayerMP: a player on the server.
package net.minecraft.entity.player;

import java.util.UUID;

import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.world.WorldServer;

public class EntityPlayerMP extends EntityPlayer {

    private final WorldServer world;
    /**
     * Made along with the player here; Minecraft's is set only when the player logs in.
     */
    public final NetHandlerPlayServer connection = new NetHandlerPlayServer(this);

    public EntityPlayerMP(WorldServer world, String name, UUID uuid) {
        super(name, uuid);
        this.world = world;
    }

    public WorldServer func_71121_q() { return world; }
}
