// Stand-in for Minecraft's ScaledResolution: the screen's size in GUI pixels.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class ScaledResolution {

    public ScaledResolution(Minecraft minecraft) {}

    public int func_78326_a() { return Minecraft.WIDTH; }
    public int func_78328_b() { return Minecraft.HEIGHT; }
}
