// Stand-in for Minecraft's NetHandlerPlayServer: a player's connection, keeping what was sent.
package net.minecraft.network;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class NetHandlerPlayServer {

    public final EntityPlayerMP field_147369_b;
    public final List<IMessage> sent = new ArrayList<>();
    /** Only the local player's connection has a client behind it. */
    public boolean hasClient;

    public NetHandlerPlayServer(EntityPlayerMP player) { this.field_147369_b = player; }
}
