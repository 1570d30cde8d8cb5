// Stand-in for Minecraft's EntityPlayer: a player.
package net.minecraft.entity.player;

import java.util.UUID;

import net.minecraft.entity.EntityLivingBase;

public class EntityPlayer extends EntityLivingBase {

    public EntityPlayer(String name, UUID uuid) { super(name, uuid); }
}
