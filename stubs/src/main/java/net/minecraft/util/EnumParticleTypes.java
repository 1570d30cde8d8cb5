// Stand-in for Minecraft's EnumParticleTypes: the particles spawned here.
package net.minecraft.util;

public enum EnumParticleTypes { NOTE }
