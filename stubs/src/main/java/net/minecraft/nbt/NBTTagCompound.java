// Stand-in for Minecraft's NBTTagCompound: strings (type 8), ints (3) and compounds (10).
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class NBTTagCompound {

    private final Map<String, Object> tags = new LinkedHashMap<>();

    public void func_74778_a(String key, String value) { tags.put(key, value); }
    public void setInteger(String key, int value) { tags.put(key, value); }
    public void setTag(String key, NBTTagCompound value) { tags.put(key, value); }
    public String func_74779_i(String key) { return func_150297_b(key, 8) ? (String) tags.get(key) : ""; }
    public int getInteger(String key) { return func_150297_b(key, 3) ? (Integer) tags.get(key) : 0; }
    public NBTTagCompound getCompoundTag(String key) { return func_150297_b(key, 10) ? (NBTTagCompound) tags.get(key) : new NBTTagCompound(); }

    /**
     * Nested compounds are replaced whole and shared, where Minecraft's merges them key by key and
     * copies.
     */
    public void merge(NBTTagCompound other) { tags.putAll(other.tags); }

    public boolean func_150297_b(String key, int type) {
        Object value = tags.get(key);
        return type == (value instanceof String ? 8 : value instanceof Integer ? 3 : value instanceof NBTTagCompound ? 10 : 0);
    }
}
