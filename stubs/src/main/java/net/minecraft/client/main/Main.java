// The example, standing in for the game's start: loads the mod on a client in a game folder (./run by default)
// and plays the player's part, one command a line from standard input.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.Language;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Main {

    public static void main(String[] args) throws Exception {
        // The first argument is the game folder itself, where Minecraft's Main reads named options
        // such as --gameDir.
        Minecraft minecraft = Minecraft.start(new File(args.length > 0 ? args[0] : "run"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null && !line.trim().equals("quit"); line = in.readLine()) {
            try {
                run(minecraft, line.trim());
            } catch (Exception e) {
                System.out.println("error: " + e);
            }
        }
        System.exit(0); // the narrator's worker threads end too
    }

    public static void run(Minecraft minecraft, String line) throws Exception {
        String[] words = line.split(" ");
        switch (words[0]) {
            case "lang":
                minecraft.func_135016_M().setCurrentLanguage(new Language(words[1]));
                break;
            case "face":
                minecraft.player.facing = EnumFacing.valueOf(words[1].toUpperCase(Locale.ROOT));
                break;
            case "place":
                ItemBlock item = narratorItem();
                ItemStack stack = new ItemStack(item);
                if (words.length > 4) {
                    stack.setStackDisplayName(line.split(" ", 5)[4]);
                }
                item.placeBlockAt(stack, minecraft.player, minecraft.server.world, position(words));
                break;
            case "use":
                BlockPos pos = position(words);
                minecraft.rightClickBlock(minecraft.world, pos);
                minecraft.rightClickBlock(minecraft.server.world, pos);
                break;
            case "type":
                for (char c : line.substring("type ".length()).toCharArray()) {
                    minecraft.currentScreen.handleKey(c, 0);
                }
                break;
            case "key":
                minecraft.currentScreen.handleKey('\0', words[1].equals("esc") ? 1 : 14);
                break;
            case "click":
                minecraft.currentScreen.clickButton(Integer.parseInt(words[1]));
                break;
            case "lever":
                minecraft.server.world.setLever(position(words), words[4].equals("on"));
                break;
            case "tick":
                for (int i = Integer.parseInt(words[1]); i > 0; i--) {
                    minecraft.tick();
                }
                break;
            case "reload":
                minecraft.server.world.load(minecraft.server.world.save());
                break;
            case "screenshot":
                minecraft.screenshot(new File(words[1]));
                break;
            default:
                System.out.println("unknown command: " + line);
        }
    }

    public static ItemBlock narratorItem() {
        return (ItemBlock) ForgeRegistries.ITEMS.getValue(new ResourceLocation("narratorblock", "narrator_block"));
    }

    private static BlockPos position(String[] words) {
        return new BlockPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
    }
}
