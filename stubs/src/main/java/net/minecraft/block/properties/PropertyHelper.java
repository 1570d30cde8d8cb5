// Stand-in for Minecraft's PropertyHelper: the name the property kinds share.
package net.minecraft.block.properties;

public abstract class PropertyHelper<T extends Comparable<T>> implements IProperty<T> {

    private final String name;

    protected PropertyHelper(String name) { this.name = name; }

    @Override
    public String getName() { return name; }
}
