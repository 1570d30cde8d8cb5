// Stand-in for Minecraft's NetworkManager: the client's end of the connection.
package net.minecraft.network;

public class NetworkManager {
}
