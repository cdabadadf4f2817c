// Stand-in for Minecraft 1.16 (not its code): a tag map holding the values the mod stores.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundNBT {
    private final Map<String, Object> values = new HashMap<>();

    public void func_74757_a(String key, boolean value) {
        values.put(key, value);
    }

    public boolean func_74767_n(String key) {
        return Boolean.TRUE.equals(values.get(key));
    }

    public void func_74768_a(String key, int value) {
        values.put(key, value);
    }

    /** The int stored under the key, or 0. */
    public int func_74762_e(String key) {
        Object value = values.get(key);
        return value instanceof Integer ? (Integer) value : 0;
    }
}
