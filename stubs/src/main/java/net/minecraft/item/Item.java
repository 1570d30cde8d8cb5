// Stand-in for Minecraft's Item: its name is its translation key (no translations here).
package net.minecraft.item;

import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item> {

    private String translationKey;

    public void func_77655_b(String name) { translationKey = "item." + name; }
    public String func_77653_i(ItemStack stack) { return translationKey; }
}
