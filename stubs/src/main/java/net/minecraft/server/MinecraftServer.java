// Stand-in for Minecraft's MinecraftServer: the integrated server.
package net.minecraft.server;

import net.minecraft.server.management.PlayerList;
import net.minecraft.world.WorldServer;

public class MinecraftServer {

    /**
     * One world here; Minecraft's server keeps one per dimension.
     */
    public final WorldServer world = new WorldServer(this);
    private final PlayerList playerList = new PlayerList();

    public PlayerList func_184103_al() { return playerList; }
}
