// Stand-in for Forge's GameRegistry.
package net.minecraftforge.fml.common.registry;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

public class GameRegistry {

    public static void registerTileEntity(Class<? extends TileEntity> type, ResourceLocation id) {
        TileEntity.register(id, type);
        // Prints a line that Forge's method does not print.
        System.out.println("[GameRegistry] tile entity " + id + " -> " + type.getName());
    }
}
