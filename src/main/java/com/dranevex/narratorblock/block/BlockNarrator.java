package com.dranevex.narratorblock.block;

import com.dranevex.narratorblock.NarratorBlockMod;
import com.dranevex.narratorblock.client.gui.GuiNarratorBlock;
import com.dranevex.narratorblock.network.MessageNarratorSound;
import com.dranevex.narratorblock.network.NetworkHandler;
import com.dranevex.narratorblock.tile.TileEntityNarrator;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Block metadata packs the facing into bits 0–1 and POWERED into bit 2, giving values 0–7.
 */
public class BlockNarrator extends BlockContainer {

    public static final PropertyDirection FACING = PropertyDirection.func_177712_a("facing", EnumFacing.Plane.HORIZONTAL);
    public static final PropertyBool POWERED = PropertyBool.func_177716_a("powered");

    public BlockNarrator() {
        super(Material.field_151573_f);
        func_149711_c(2.0F);
        func_149752_b(6.0F);
        func_149672_a(SoundType.field_185852_e); // METAL
        func_180632_j(field_176227_L.func_177621_b()
                .func_177226_a(FACING, EnumFacing.NORTH)
                .func_177226_a(POWERED, false));
    }

    // ===== Blockstate =====

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, FACING, POWERED);
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        // Only the low two bits pick the facing. For example, meta 6 is facing index 2 with bit 4
        // set, so the block is powered.
        EnumFacing facing = EnumFacing.func_176731_b(meta & 3);
        boolean powered = (meta & 4) != 0;
        return func_176223_P().func_177226_a(FACING, facing).func_177226_a(POWERED, powered);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        // This must stay the exact inverse of the meta-to-state code, or the saved state and the
        // loaded state will differ.
        int meta = state.func_177229_b(FACING).func_176736_b();
        if (state.func_177229_b(POWERED)) {
            meta |= 4;
        }
        return meta;
    }

    @Override
    public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
        // El bloque mira EN SENTIDO CONTRARIO a la mirada del jugador.
        return func_176223_P().func_177226_a(FACING, placer.func_174811_aO().func_176734_d());
    }

    @Override
    public IBlockState func_185499_a(IBlockState state, Rotation rot) {
        return state.func_177226_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
    }

    @Override
    public IBlockState func_185471_a(IBlockState state, Mirror mirrorIn) {
        return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
    }

    // ===== TileEntity =====

    @Override
    public boolean hasTileEntity(IBlockState state) {
        return true;
    }

    @Nullable
    @Override
    public TileEntity func_149915_a(World worldIn, int meta) {
        return new TileEntityNarrator();
    }

    // ===== Comportamiento =====

    @Override
    public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
        // Al colocarlo, revisamos si YA entra corriente redstone.
        updatePower(worldIn, pos, state);
        // Si el item traia un nombre, se lo ponemos al TileEntity.
        if (stack.func_82837_s()) {
            TileEntity te = worldIn.func_175625_s(pos);
            if (te instanceof TileEntityNarrator) {
                ((TileEntityNarrator) te).setCustomName(new TextComponentString(stack.func_82833_r()));
            }
        }
    }

    @Override
    public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos) {
        // Cualquier cambio redstone alrededor: revisamos si entra o deja de entrar corriente.
        updatePower(worldIn, pos, state);
    }

    /**
     * DETECTOR DE REDSTONE (flanco de subida): si hay corriente y antes no la habia, narra automatico.
     */
    private void updatePower(World world, BlockPos pos, IBlockState state) {
        // The power state is only changed and narrated from the server.
        if (world.field_72995_K) {
            return; // solo en servidor
        }
        boolean powered = world.func_175640_z(pos);
        boolean wasPowered = state.func_177229_b(POWERED);
        // Only changes are handled. A block that stays powered never narrates again until the
        // power drops and returns.
        if (powered == wasPowered) {
            return;
        }
        // Guardamos el nuevo estado.
        world.func_180501_a(pos, state.func_177226_a(POWERED, powered), 3);
        // Only the rising edge narrates. The falling edge just clears POWERED.
        if (powered) {
            TileEntity te = world.func_175625_s(pos);
            if (te instanceof TileEntityNarrator) {
                TileEntityNarrator narrator = (TileEntityNarrator) te;
                if (narrator.message != null && !narrator.message.isEmpty()) {
                    NarratorBlockMod.LOGGER.info("updatePower() (REDSTONE) dispara sayNow() en pos={}", pos);
                    // The block event fires before sayNow's 20-tick guard. The note particle still
                    // shows when the guard drops the narration.
                    world.func_175641_c(pos, this, 0, 0); // evento de bloque -> particula de nota en los clientes
                    sayNow(world, narrator);
                }
            }
        }
    }

    /** Manda el mensaje guardado en el TileEntity a todos los jugadores y hace sonar el bloque. */
    public static void sayNow(World world, TileEntityNarrator narrator) {
        if (narrator.message == null || narrator.message.isEmpty()) {
            return;
        }
        // Candado anti-doble-disparo: si ya disparamos hace menos de 1 segundo (20 ticks), lo ignoramos.
        long now = world.func_82737_E();
        NarratorBlockMod.LOGGER.info("sayNow() llamado en tick={} pos={} lastSaidTick={} mensaje='{}'",
                now, narrator.func_174877_v(), narrator.lastSaidTick, narrator.message);
        // For example, with lastSaidTick 100, a call at tick 115 (difference 15) is ignored, while
        // tick 120 goes through.
        if (now - narrator.lastSaidTick < 20L) {
            NarratorBlockMod.LOGGER.info("  -> IGNORADO por el candado anti-doble-disparo (demasiado seguido)");
            return;
        }
        // The tick is stored before sending, so a second call in the same tick is ignored.
        narrator.lastSaidTick = now;
        // El paquete ya trae el mensaje.
        MessageNarratorSound packet = new MessageNarratorSound(narrator.message);
        // Enviado a cada jugador UNO POR UNO, sin duplicados (UUID en un LinkedHashMap).
        Map<UUID, EntityPlayerMP> uniquePlayers = new LinkedHashMap<UUID, EntityPlayerMP>();
        for (EntityPlayerMP p : world.func_73046_m().func_184103_al().func_181057_v()) {
            uniquePlayers.put(p.func_110124_au(), p);
        }
        for (EntityPlayerMP p : uniquePlayers.values()) {
            NetworkHandler.INSTANCE.sendTo(packet, p);
        }
        world.func_184133_a(null, narrator.func_174877_v(), SoundEvents.field_189107_dL, SoundCategory.BLOCKS, 1.0f, 1.4f);
    }

    // ===== Click derecho: abrir el gui =====

    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        // Whenever the tile entity exists, the click returns true on both sides, so it is
        // consumed. The GUI opens only on the client.
        TileEntity te = worldIn.func_175625_s(pos);
        if (te instanceof TileEntityNarrator) {
            if (worldIn.field_72995_K) {
                openGui((TileEntityNarrator) te);
            }
            return true;
        }
        return false;
    }

    /**
     * SideOnly keeps the GUI reference out of the server side.
     */
    @SideOnly(Side.CLIENT)
    private void openGui(TileEntityNarrator te) {
        GuiNarratorBlock.open(te);
    }

    // ===== Particulas de nota (cuando ya narro) =====

    @Override
    public boolean func_189539_a(IBlockState state, World worldIn, BlockPos pos, int id, int param) {
        // Este metodo lo dispara el servidor (func_175641_c) tambien en los clientes cercanos,
        // en el mismo tick del pulso -> la nota sube al voltear la palanca, igual que el sonido.
        super.func_189539_a(state, worldIn, pos, id, param);
        // The server only returns true here. The particle is spawned on the client.
        if (worldIn.field_72995_K) {
            EnumFacing facing = state.func_177229_b(FACING);
            // La nota sale delante de la cara del bloque.
            double x = pos.func_177958_n() + 0.5 + facing.func_82601_c() * 0.6;
            // y is 0.7 above the block's base.
            double y = pos.func_177956_o() + 0.7;
            double z = pos.func_177952_p() + 0.5 + facing.func_82599_e() * 0.6;
            worldIn.func_175688_a(EnumParticleTypes.NOTE, x, y, z, worldIn.field_73012_v.nextDouble(), 0.0, 0.0);
        }
        return true;
    }

    public boolean func_149686_d(IBlockState state) {
        return true;
    }

    // ===== Renderizado =====

    @Override
    public boolean func_149662_c(IBlockState state) {
        return true; // opaco (1.12.2)
    }

    @Override
    public EnumBlockRenderType func_149645_b(IBlockState state) {
        return EnumBlockRenderType.MODEL;
    }
}
