// Stand-in for Forge's initialisation stage event.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent {
}
