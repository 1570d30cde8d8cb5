// Stand-in for Minecraft's ItemStack: an item, its anvil name and the block data it may carry.
package net.minecraft.item;

import net.minecraft.nbt.NBTTagCompound;

public class ItemStack {

    private final Item item;
    private String displayName;
    public NBTTagCompound blockEntityTag;

    public ItemStack(Item item) { this.item = item; }

    public void setStackDisplayName(String name) { displayName = name; }
    public boolean func_82837_s() { return displayName != null; }
    public String func_82833_r() { return displayName != null ? displayName : item.func_77653_i(this); }
}
