// Stand-in for Minecraft's client: one player on an integrated server, the client's world, the open screen,
// the language and the 427 x 240 image that frames are drawn on.
package net.minecraft.client;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.UUID;

import javax.imageio.ImageIO;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.resources.LanguageManager;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;

public class Minecraft {

    public static final int WIDTH = 427;
    public static final int HEIGHT = 240;
    private static Minecraft instance;

    public final FontRenderer field_71466_p = new FontRenderer();
    private final LanguageManager languageManager = new LanguageManager();
    public final MinecraftServer server = new MinecraftServer();
    public final World world = new World(true);
    /** The one player: on the server and, here, also the client's player. */
    public final EntityPlayerMP player = new EntityPlayerMP(server.world, "Player", new UUID(0, 1));
    public GuiScreen currentScreen;
    public final BufferedImage screen = new BufferedImage(WIDTH, HEIGHT, BufferedImage.TYPE_INT_RGB);
    public Graphics2D graphics;

    public static Minecraft start(File gameDir) throws Exception {
        instance = new Minecraft();
        Loader.load(Side.CLIENT, gameDir);
        instance.server.world.client = instance.world;
        instance.player.connection.hasClient = true;
        instance.server.func_184103_al().func_181057_v().add(instance.player);
        return instance;
    }

    public static Minecraft func_71410_x() { return instance; }

    public LanguageManager func_135016_M() { return languageManager; }

    /**
     * Runs the task at once on the calling thread; the game runs it at once only from its main
     * thread and queues it otherwise.
     */
    public void func_152344_a(Runnable task) { task.run(); }

    public void func_147108_a(GuiScreen screen) {
        if (currentScreen != null) {
            currentScreen.func_146281_b();
        }
        currentScreen = screen;
        if (screen != null) {
            screen.setWorldAndResolution(this, WIDTH, HEIGHT);
        }
    }

    /** The player right-clicks the block at pos in the client's or the server's world; true when consumed. */
    public boolean rightClickBlock(World side, BlockPos pos) {
        player.at = pos; // the player walks up to it
        IBlockState state = side.func_180495_p(pos);
        boolean used = state != null && state.func_177230_c().func_180639_a(side, pos, state, player, EnumHand.MAIN_HAND,
                player.func_174811_aO().func_176734_d(), 0.5F, 0.5F, 0.5F);
        System.out.println((side.field_72995_K ? "[Client] use " : "[Server] use ") + pos + (used ? ": consumed" : ": not used"));
        return used;
    }

    public void tick() {
        server.world.tick();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        if (currentScreen != null) {
            currentScreen.func_73876_c();
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    public void frame(float partialTicks) {
        graphics = screen.createGraphics();
        graphics.setColor(new Color(0x5A7A4A));
        graphics.fillRect(0, 0, WIDTH, HEIGHT);
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(partialTicks, RenderGameOverlayEvent.ElementType.TEXT));
        if (currentScreen != null) {
            currentScreen.func_73863_a(0, 0, partialTicks);
        }
        graphics.dispose();
    }

    public void screenshot(File file) throws IOException {
        frame(1.0F);
        ImageIO.write(screen, "png", file);
        System.out.println("[Client] screenshot " + file);
    }
}
