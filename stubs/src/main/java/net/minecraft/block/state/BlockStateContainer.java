// Stand-in for Minecraft's BlockStateContainer: states as maps of property values.
package net.minecraft.block.state;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;
import net.minecraft.util.Rotation;

public class BlockStateContainer {

    private final IBlockState baseState;

    /** The base state has no values yet: the block sets its default state with each property's value. */
    public BlockStateContainer(Block block, IProperty<?>... properties) {
        // Properties are ignored; the game gives each its first allowed value.
        baseState = new State(block, new LinkedHashMap<>());
    }

    public IBlockState func_177621_b() { return baseState; }

    private static final class State implements IBlockState {

        private final Block block;
        private final Map<IProperty<?>, Comparable<?>> values;

        State(Block block, Map<IProperty<?>, Comparable<?>> values) {
            this.block = block;
            this.values = values;
        }

        @Override
        public Block func_177230_c() { return block; }

        @Override
        @SuppressWarnings("unchecked")
        public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) { return (T) values.get(property); }

        @Override
        public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value) {
            Map<IProperty<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
            // Any property is accepted; the game throws for one the container lacks.
            changed.put(property, value);
            return new State(block, changed);
        }

        @Override
        public IBlockState func_185907_a(Rotation rotation) { return block.func_185499_a(this, rotation); }

        @Override
        public boolean equals(Object o) {
            return o instanceof State && ((State) o).block == block && ((State) o).values.equals(values);
        }

        @Override
        public int hashCode() { return Objects.hash(block, values); }

        @Override
        public String toString() {
            return block.getRegistryName() + values.entrySet().stream()
                    .map(e -> e.getKey().getName() + "=" + e.getValue()).collect(Collectors.joining(",", "[", "]"));
        }
    }
}
