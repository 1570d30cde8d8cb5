// Stand-in for Forge's ForgeRegistry: entries by registry name.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V extends IForgeRegistryEntry<V>> {

    private final String kind;
    private final Map<ResourceLocation, V> entries = new HashMap<>();

    public ForgeRegistry(String kind) { this.kind = kind; }

    /**
     * A missing name gives null here; Forge's block registry gives its default, air.
     */
    public V getValue(ResourceLocation name) { return entries.get(name); }

    public void register(V value) {
        entries.put(value.getRegistryName(), value);
        System.out.println("[Registry] " + kind + " " + value.getRegistryName() + " -> " + value.getClass().getName());
    }
}
