// Stand-in for Minecraft's SoundType (no sounds are played here).
package net.minecraft.block;

public class SoundType {
    public static final SoundType field_185852_e = new SoundType();
}
