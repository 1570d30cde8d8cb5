// Stand-in for Minecraft's Rotation: a turn by clockwise quarter turns.
package net.minecraft.util;

public enum Rotation {
    NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90;

    public EnumFacing func_185831_a(EnumFacing facing) { return facing.turn(ordinal()); }
}
