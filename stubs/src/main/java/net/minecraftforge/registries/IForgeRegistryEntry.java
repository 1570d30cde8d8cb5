// Stand-in for Forge's IForgeRegistryEntry.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistryEntry<V> {

    ResourceLocation getRegistryName();

    class Impl<V> implements IForgeRegistryEntry<V> {

        private ResourceLocation registryName;

        public void setRegistryName(String namespace, String path) { registryName = new ResourceLocation(namespace, path); }
        /**
         * A name can be set again here; Forge throws once an entry already has one.
         */
        public void setRegistryName(ResourceLocation name) { registryName = name; }

        @Override
        public ResourceLocation getRegistryName() { return registryName; }
    }
}
