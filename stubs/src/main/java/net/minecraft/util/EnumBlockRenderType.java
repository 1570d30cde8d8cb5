// Stand-in for Minecraft's EnumBlockRenderType: how a block is drawn.
package net.minecraft.util;

public enum EnumBlockRenderType { MODEL }
