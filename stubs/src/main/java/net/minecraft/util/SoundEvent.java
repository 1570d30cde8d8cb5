// Stand-in for Minecraft's SoundEvent: a sound, known here by its field's name.
package net.minecraft.util;

public class SoundEvent {

    private final String name;

    public SoundEvent(String name) { this.name = name; }

    @Override
    public String toString() { return name; }
}
