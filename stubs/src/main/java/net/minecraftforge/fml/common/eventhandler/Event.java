// Stand-in for Forge's Event: the base of what the event bus posts.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Type;

public class Event {

    /** For a generic event, the type argument its listeners name; null for the others. */
    public Type getGenericType() { return null; }
}
