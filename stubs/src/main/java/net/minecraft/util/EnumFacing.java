// Stand-in for Minecraft's EnumFacing, horizontal only: south, west, north, east, a clockwise quarter apart.
package net.minecraft.util;

import java.util.Locale;

public enum EnumFacing {
    SOUTH(0, 1), WEST(-1, 0), NORTH(0, -1), EAST(1, 0);

    private final int offsetX;
    private final int offsetZ;

    EnumFacing(int offsetX, int offsetZ) {
        this.offsetX = offsetX;
        this.offsetZ = offsetZ;
    }

    public static EnumFacing func_176731_b(int horizontalIndex) { return values()[horizontalIndex & 3]; }
    public int func_176736_b() { return ordinal(); }
    public EnumFacing func_176734_d() { return turn(2); }
    public int func_82601_c() { return offsetX; }
    public int func_82599_e() { return offsetZ; }

    /** The facing after this many clockwise quarter turns, seen from above. */
    EnumFacing turn(int quarters) { return values()[(ordinal() + quarters) & 3]; }

    @Override
    public String toString() { return name().toLowerCase(Locale.ROOT); }

    public enum Plane { HORIZONTAL }
}
