package com.dranevex.narratorblock.tile;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;

/**
 * Datos persistentes para Bloques Narradores, aqui se almacenan aquellos datos que se asocian al TileEntity y van
 * a quedar almacenados en el chunk al cual pertenece.
 * Esta clase mantiene solo el almacenamiento de datos y configura el guardado/consulta de informacion propia del bloque.
 * Contiene:
 *  - customName: nombre personalizado (opcional)
 *  - message: texto a narrar
 */
public class TileEntityNarrator extends TileEntity
{

    // Mensaje asociado al bloque
    public String message = "";
    // Momento en el juego (tick)
    public long lastSaidTick = -1000L;

    // Nombre a mostrar en la UI del bloque; null si no hay nombre personalizado
    @Nullable
    private ITextComponent customName;

    /**
     * Asigna el nombre personalizado
     * @param name
     */
    public void setCustomName(ITextComponent name)
    {
        this.customName = name;
    }

    /**
     * Retorna el customName o null si no existe.
     */
    @Nullable
    public ITextComponent getCustomName()
    {
        return this.customName;
    }

    /**
     * Nombre de visualizacion: usa customName o translation key si no hay customName
     */
    @Override
    public ITextComponent func_145748_c_()
    {
        return this.customName != null ? this.customName
                : new TextComponentTranslation("block.narratorblock.narrator_block");
    }

    /**
     * Indica si hay nombre personalizado y se puede verificar con la instancia del Tile Entity si se renderiza
     * con el nombre personalizado o el traducible predeterminado
     */
    public boolean hasCustomName()
    {
        return this.customName != null;
    }

    /**
     * Guarda el NBT
     * @param compound
     * @return
     */
    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound)
    {
        super.func_189515_b(compound);
        // Solo guarda el nombre personalizado si existe
        if (this.customName != null)
        {
            // El formato de texto se escribe en JSON con el id "CustomName", el valor es la cadena de texto en NBT
            compound.func_74778_a("CustomName", ITextComponent.Serializer.func_150696_a(this.customName));
        }
        compound.func_74778_a("Message", this.message);
        return compound;
    }

    /**
     * Carga el NBT
     */
    @Override
    public void func_145839_a(NBTTagCompound compound)
    {
        super.func_145839_a(compound);
        if (compound.func_150297_b("CustomName", 8))
        {
            this.customName = ITextComponent.Serializer.func_150699_a(compound.func_74779_i("CustomName"));
        }
        this.message = compound.func_74779_i("Message");
    }

    @Override
    public SPacketUpdateTileEntity func_189518_D_()
    {
        return new SPacketUpdateTileEntity(this.field_174879_c, 0, this.func_189517_E_());
    }

    @Override
    public NBTTagCompound func_189517_E_()
    {
        return this.func_189515_b(new NBTTagCompound());
    }

    @Override
    public void onDataPacket(NetworkManager networkManager, SPacketUpdateTileEntity pkt) {
        func_145839_a(pkt.func_148857_g());
    }

    @Override
    public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState)
    {
        return oldState.func_177230_c() != newState.func_177230_c();
    }

}
