// Stand-in for Minecraft's EntityLivingBase, with Entity's called members.
package net.minecraft.entity;

import java.util.UUID;

import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;

public class EntityLivingBase {

    private final String name;
    private final UUID uuid;
    public EnumFacing facing = EnumFacing.NORTH;
    public BlockPos at = new BlockPos(0, 64, 0);

    public EntityLivingBase(String name, UUID uuid) {
        this.name = name;
        this.uuid = uuid;
    }

    /**
     * Read from a field set directly, where Minecraft's derives it from the entity's yaw.
     */
    public EnumFacing func_174811_aO() { return facing; }
    public UUID func_110124_au() { return uuid; }
    public String func_70005_c_() { return name; }

    public double func_174818_b(BlockPos pos) {
        double dx = pos.func_177958_n() - at.func_177958_n(), dy = pos.func_177956_o() - at.func_177956_o(), dz = pos.func_177952_p() - at.func_177952_p();
        return dx * dx + dy * dy + dz * dz;
    }
}
