// Stand-in for com.mojang.text2speech's Narrator: no speech device here, so a line said is printed.
package com.mojang.text2speech;

public interface Narrator {

    void say(String text);

    static Narrator getNarrator() {
        return text -> System.out.println("Narrator: " + text);
    }
}
