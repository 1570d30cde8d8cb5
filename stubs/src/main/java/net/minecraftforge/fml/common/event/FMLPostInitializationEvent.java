// Stand-in for Forge's post-initialisation stage event.
package net.minecraftforge.fml.common.event;

public class FMLPostInitializationEvent {
}
