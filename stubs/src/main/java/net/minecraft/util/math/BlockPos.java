// Stand-in for Minecraft's BlockPos: packed in a long as 26 bits of x, 12 of y and 26 of z.
package net.minecraft.util.math;

public class BlockPos {

    private final int x;
    private final int y;
    private final int z;

    public BlockPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int func_177958_n() { return x; }
    public int func_177956_o() { return y; }
    public int func_177952_p() { return z; }
    public BlockPos add(int dx, int dy, int dz) { return new BlockPos(x + dx, y + dy, z + dz); }

    public long func_177986_g() { return (x & 0x3FFFFFFL) << 38 | (y & 0xFFFL) << 26 | (z & 0x3FFFFFFL); }

    public static BlockPos func_177969_a(long packed) {
        return new BlockPos((int) (packed >> 38), (int) (packed << 26 >> 52), (int) (packed << 38 >> 38));
    }

    /**
     * Equality goes by the packed long, so y 64 and y 4160 match here, while Minecraft's BlockPos
     * compares x, y and z.
     */
    @Override
    public boolean equals(Object o) { return o instanceof BlockPos && ((BlockPos) o).func_177986_g() == func_177986_g(); }

    /**
     * Hashes the packed long rather than combining x, y and z as Minecraft does.
     */
    @Override
    public int hashCode() { return Long.hashCode(func_177986_g()); }

    @Override
    public String toString() { return "(" + x + ", " + y + ", " + z + ")"; }
}
