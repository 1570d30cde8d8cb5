/*
 * Drives narrator blocks in the server world through commands. The checks cover the facing set on
 * placement, the name taken from the item, narration on a rising redstone edge, narration when the
 * block is placed into power, message and name kept across a reload, and the mapping of states to
 * metadata under rotation and mirroring.
 */
package com.dranevex.narratorblock;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.dranevex.narratorblock.block.BlockNarrator;
import com.dranevex.narratorblock.init.ModBlocks;
import com.dranevex.narratorblock.tile.TileEntityNarrator;

import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.main.Main;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;

class WorldTest extends GameTest {

    @BeforeAll
    static void setUp() throws Exception {
        start();
    }

    static Comparable<?> value(int x, IProperty<?> property) {
        return minecraft.server.world.func_180495_p(new BlockPos(x, 64, 0)).func_177229_b(property);
    }

    static String name(TileEntityNarrator tile) {
        return ITextComponent.Serializer.func_150696_a(tile.func_145748_c_());
    }

    @Test
    void placingFacesAwayFromThePlayerAndTakesTheItemsName() throws Exception {
        // The block takes the opposite of the player's facing: north gives SOUTH.
        run("face north", "place 0 64 0 Sign");
        assertEquals(EnumFacing.SOUTH, value(0, BlockNarrator.FACING));
        assertEquals("{\"text\":\"Sign\"}", name(tile(true, 0)));
    }

    @Test
    void risingEdgeNarratesOnceToEachPlayerNotWhenEmptyNorAgainWithinTwentyTicks() throws Exception {
        EntityPlayerMP other = new EntityPlayerMP(minecraft.server.world, "Other", UUID.randomUUID());
        List<EntityPlayerMP> players = minecraft.server.func_184103_al().func_181057_v();
        // Listing the player a second time checks that narration still goes to each player once.
        players.add(minecraft.player); // listed twice
        players.add(other);
        run("face north", "place 10 64 0", "lever 11 64 0 on", "tick 1");
        assertEquals(true, value(10, BlockNarrator.POWERED));
        assertEquals(0, other.connection.sent.size()); // the message is empty
        TileEntityNarrator tile = tile(true, 10);
        tile.message = "Hello";
        int sent = minecraft.player.connection.sent.size();

        // Thirty ticks off clears the 20-tick window before this edge; the doubly listed player
        // gets one packet, and the note appears at x+0.5, y+0.7, z+1.1, just past the south face
        // the block points to.
        run("lever 11 64 0 off", "tick 30", "lever 11 64 0 on", "tick 1");
        assertEquals(sent + 1, minecraft.player.connection.sent.size());
        assertEquals(1, other.connection.sent.size());
        assertEquals(1, count("[Client world] particle NOTE at (10.50, 64.70, 1.10)"));
        // Powering swaps the block state but keeps the same tile and its message.
        assertSame(tile, tile(true, 10));
        assertEquals("Hello", tile.message);

        run("lever 11 64 0 off");
        assertEquals(false, value(10, BlockNarrator.POWERED));
        // Counted from the last narration, this edge comes 19 ticks later and is ignored; the one
        // below comes at 20 and narrates.
        run("tick 18", "lever 11 64 0 on", "lever 11 64 0 off", "tick 1");
        assertEquals(1, other.connection.sent.size());
        run("lever 11 64 0 on");
        assertEquals(2, other.connection.sent.size());
        // List.remove drops one occurrence per call, so the player stays listed once for later
        // tests.
        players.remove(other);
        players.remove(minecraft.player);
    }

    @Test
    void placedWherePowerComesInItNarrates() throws Exception {
        // The lever powers x 30 before anything stands there, so placing a stack with a stored
        // message should narrate at once.
        run("lever 31 64 0 on");
        int sent = minecraft.player.connection.sent.size();
        ItemStack stack = new ItemStack(ModBlocks.NARRATOR_ITEM);
        stack.blockEntityTag = new NBTTagCompound();
        stack.blockEntityTag.func_74778_a("Message", "Placed");
        Main.narratorItem().placeBlockAt(stack, minecraft.player, minecraft.server.world, new BlockPos(30, 64, 0));
        assertEquals(true, value(30, BlockNarrator.POWERED));
        assertEquals(sent + 1, minecraft.player.connection.sent.size());
    }

    @Test
    void saveAndLoadKeepMessageAndName() throws Exception {
        run("place 40 64 0 Sign");
        tile(true, 40).message = "Saved";
        run("reload");
        for (boolean server : new boolean[] {true, false}) {
            assertEquals("Saved", tile(server, 40).message);
            assertEquals("{\"text\":\"Sign\"}", name(tile(server, 40)));
        }
    }

    @Test
    void metadataMapsBothWaysAndStatesTurn() {
        BlockNarrator block = ModBlocks.NARRATOR_BLOCK;
        // Values 4 to 7 are the powered ones, and each value must survive the trip to a state and
        // back.
        for (int meta = 0; meta < 8; meta++) {
            assertEquals(meta, block.func_176201_c(block.func_176203_a(meta)));
            assertEquals(meta >= 4, block.func_176203_a(meta).func_177229_b(BlockNarrator.POWERED));
        }
        // Meta 6 is powered north, so turning it gives 7 and mirroring left to right gives 4,
        // while front to back keeps it.
        IBlockState north = block.func_176203_a(6);
        assertEquals(EnumFacing.NORTH, north.func_177229_b(BlockNarrator.FACING));
        assertEquals(block.func_176203_a(7), block.func_185499_a(north, Rotation.CLOCKWISE_90)); // east
        assertEquals(block.func_176203_a(4), block.func_185471_a(north, Mirror.LEFT_RIGHT)); // south
        assertEquals(north, block.func_185471_a(north, Mirror.FRONT_BACK));
    }
}
