// Stand-in for Minecraft's EntityLivingBase, with Entity's called members.
package net.minecraft.entity;

import java.util.UUID;

import net.minecraft.util.EnumFacing;

public class EntityLivingBase {

    private final String name;
    private final UUID uuid;
    public EnumFacing facing = EnumFacing.NORTH;

    public EntityLivingBase(String name, UUID uuid) {
        this.name = name;
        this.uuid = uuid;
    }

    public EnumFacing func_174811_aO() { return facing; }
    public UUID func_110124_au() { return uuid; }
    public String func_70005_c_() { return name; }
}
