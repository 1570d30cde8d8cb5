// Stand-in for Minecraft's SoundEvents: the sound the narrator block plays.
package net.minecraft.init;

import net.minecraft.util.SoundEvent;

public class SoundEvents {
    public static final SoundEvent field_189107_dL = new SoundEvent("field_189107_dL");
}
