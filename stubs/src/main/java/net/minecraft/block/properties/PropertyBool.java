// Stand-in for Minecraft's PropertyBool: a true/false block state property.
package net.minecraft.block.properties;

public class PropertyBool extends PropertyHelper<Boolean> {

    private PropertyBool(String name) { super(name); }

    public static PropertyBool func_177716_a(String name) { return new PropertyBool(name); }
}
