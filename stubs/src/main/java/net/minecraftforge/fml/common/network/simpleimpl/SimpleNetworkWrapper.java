// Stand-in for Forge's SimpleNetworkWrapper: messages cross in a netty ByteBuf.
package net.minecraftforge.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper {

    private final Map<Class<?>, Integer> ids = new HashMap<>();
    private final Map<Integer, Class<? extends IMessage>> types = new HashMap<>();
    private final Map<Side, Map<Integer, IMessageHandler<IMessage, ?>>> handlers = new EnumMap<>(Side.class);

    @SuppressWarnings("unchecked")
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(
            Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> type, int id, Side side) {
        ids.put(type, id);
        types.put(id, type);
        handlers.computeIfAbsent(side, s -> new HashMap<>()).put(id, (IMessageHandler<IMessage, ?>) newInstance(handler));
    }

    public void sendToServer(IMessage message) {
        deliver(message, Side.SERVER, Minecraft.func_71410_x().player.connection);
    }

    public void sendTo(IMessage message, EntityPlayerMP player) {
        player.connection.sent.add(message);
        if (player.connection.hasClient) {
            deliver(message, Side.CLIENT, player.connection);
        }
    }

    /** The message's id and toBytes go into a buffer, from which a new instance of its type reads itself. */
    private void deliver(IMessage message, Side side, NetHandlerPlayServer connection) {
        ByteBuf buf = Unpooled.buffer();
        buf.writeByte(ids.get(message.getClass()));
        message.toBytes(buf);
        int id = buf.readByte();
        IMessage received = newInstance(types.get(id));
        received.fromBytes(buf);
        // The handler runs at once on the calling thread and its reply is dropped; Forge runs it
        // on the network thread and sends a non-null reply back.
        handlers.get(side).get(id).onMessage(received, new MessageContext(connection));
    }

    private static <T> T newInstance(Class<T> type) {
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
