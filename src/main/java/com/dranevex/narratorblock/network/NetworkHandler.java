package com.dranevex.narratorblock.network;

import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class NetworkHandler {
    // Crea el canal exclusivo de la mod
    public static final SimpleNetworkWrapper INSTANCE = NetworkRegistry.INSTANCE.newSimpleChannel("narratorblock_ch");
    private static int id = 0;

    public static void registerMessages() {
        // indica quien procesa cada mensaje
        INSTANCE.registerMessage(MessageUpdateNarrator.Handler.class, MessageUpdateNarrator.class, id++, Side.SERVER);
        INSTANCE.registerMessage(MessageSayNow.Handler.class, MessageSayNow.class, id++, Side.SERVER);

        // Registra el paquete de narracion: el Handler se instala en el CLIENTE para narrar el texto
        INSTANCE.registerMessage(MessageNarratorSound.Handler.class, MessageNarratorSound.class, id++, Side.CLIENT);
    }

}
