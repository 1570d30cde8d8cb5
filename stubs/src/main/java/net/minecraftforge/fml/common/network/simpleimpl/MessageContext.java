// Stand-in for Forge's MessageContext.
package net.minecraftforge.fml.common.network.simpleimpl;

import net.minecraft.network.NetHandlerPlayServer;

public class MessageContext {

    private final NetHandlerPlayServer connection;

    public MessageContext(NetHandlerPlayServer connection) { this.connection = connection; }

    /**
     * No side or client handler here, unlike Forge's.
     */
    public NetHandlerPlayServer getServerHandler() { return connection; }
}
