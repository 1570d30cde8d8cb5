package com.dranevex.narratorblock.network;

import com.dranevex.narratorblock.client.NarrationManager;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Mensaje de red que porta la cadena de texto a narrar en el cliente.
 * Es un mensaje servidor-a-cliente.
 */
public class MessageNarratorSound implements IMessage {

    // Cadena narrada
    private String text;

    // Constructor vacio requerido por Forge
    public MessageNarratorSound() {}

    // Constructor con texto que servira para el envio del mensaje
    public MessageNarratorSound(String text) { this.text = text; }

    // Aqui se realiza la escritura de los datos del mensaje
    public void toBytes(ByteBuf buf) { ByteBufUtils.writeUTF8String(buf, text); }

    // Aqui se realiza la lectura de los datos del mensaje
    public void fromBytes(ByteBuf buf) { this.text = ByteBufUtils.readUTF8String(buf); }

    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    public static class Handler implements IMessageHandler<MessageNarratorSound, IMessage> {

        // Se ejecuta al recibir el mensaje, pero no garantiza un hilo especifico, por lo que se utilizo un Runnable
        // que fuerza la ejecucion en el hilo principal del cliente (Minecraft.func_71410_x().func_152344_a())
        @Override
        public IMessage onMessage(MessageNarratorSound msg, MessageContext ctx) {

            Minecraft.func_71410_x().func_152344_a(() -> handle(msg));
            return null;
        }

        // El @SideOnly indica CLIENTE; este metodo solo existe en el cliente y no en el servidor.
        @SideOnly(Side.CLIENT)
        private void handle(MessageNarratorSound msg) {

            // Llamada estatica al metodo say del gestor de narracion con el texto recibido
            NarrationManager.say(msg.text);

        }
    }
}
