package com.dranevex.narratorblock.network;

import com.dranevex.narratorblock.tile.TileEntityNarrator;

import io.netty.buffer.ByteBuf;

import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * Mensaje para actualizar el texto de un bloque narrador
 */
public class MessageUpdateNarrator implements IMessage {
    // Ubicacion del bloque
    private BlockPos pos;
    // Texto a comunicar
    private String message;

    // El constructor vacio es necesario para que Forge pueda instanciar el mensaje durante la recepcion
    public MessageUpdateNarrator() {}

    // Constructor con parametros de ubicacion y cadena de texto
    public MessageUpdateNarrator(BlockPos pos, String message) {
        this.pos = pos;
        this.message = message;
    }

    // Empaqueta la informacion del mensaje para el envio. Aqui se definen que datos se transfieren a foarma de bytes
    // minimizando el tamano y los campos.
    public void toBytes(ByteBuf buf) {
        buf.writeLong(pos.func_177986_g());     // Coordenadas x, y, z en 8 bytes (64 bits)
        ByteBufUtils.writeUTF8String(buf, message);     // La cadena se prefija de con la longitud UTF-8
    }

    // Reinstancia la informacion original en este bloque de codigo para las manipulaciones/interpretaciones posteriores
    public void fromBytes(ByteBuf buf) {
        this.pos = BlockPos.func_177969_a(buf.readLong());  // Reconstruye el pos usando el numero de 64 bits enviado
        this.message = ByteBufUtils.readUTF8String(buf);    // Lee la cadena y asegura que esten en el mismo orden
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    public static class Handler implements IMessageHandler<MessageUpdateNarrator, IMessage> {

        // onMessage se ejecutara en el servidor cuando llegue el paquete.
        // No se envia mensaje de respuesta (retorna null)
        @Override
        public IMessage onMessage(MessageUpdateNarrator msg, MessageContext ctx) {

            // Ejecuta la logica que requiere acceso al mundo dentro del hilo principal
            ctx.getServerHandler().field_147369_b.func_71121_q().func_152344_a(() -> {
                World world = ctx.getServerHandler().field_147369_b.func_71121_q();
                // Solo a 8 bloques del jugador como mucho (sin cargar chunks lejanos) y no mas largo que el campo de la GUI
                if (ctx.getServerHandler().field_147369_b.func_174818_b(msg.pos) > 64.0D || msg.message.length() > 128) return;
                TileEntity te = world.func_175625_s(msg.pos);

                if (te instanceof TileEntityNarrator) {

                    TileEntityNarrator narrator = (TileEntityNarrator) te;
                    // Actualiza de cadena con la recibida
                    narrator.message = msg.message;
                    te.func_70296_d();

                    // Marca el TileEntity como modificado y dispara la notificacion a jugadores al rededor,
                    // se usa BlockState para mantener a consistencia
                    IBlockState state = world.func_180495_p(msg.pos);
                    world.func_184138_a(msg.pos, state, state, 3);
                }
            });
            return null;
        }
    }
}
