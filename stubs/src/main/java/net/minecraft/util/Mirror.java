// Stand-in for Minecraft's Mirror: left-right flips north and south, front-back east and west.
package net.minecraft.util;

public enum Mirror {
    NONE, LEFT_RIGHT, FRONT_BACK;

    /** The turn that mirrors the facing: one along the mirrored axis turns around, the others stay. */
    public Rotation func_185800_a(EnumFacing facing) {
        boolean along = this == LEFT_RIGHT ? facing.func_82599_e() != 0 : this == FRONT_BACK && facing.func_82601_c() != 0;
        return along ? Rotation.CLOCKWISE_180 : Rotation.NONE;
    }
}
