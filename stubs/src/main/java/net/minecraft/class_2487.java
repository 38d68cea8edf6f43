// Stand-in for the game's CompoundTag (class_2487): named values, printed like SNBT.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.StringJoiner;

public class class_2487 {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public void method_10569(String key, int value) { values.put(key, value); }
    /**
     * Only ints read back; the game's getInt converts any stored number.
     */
    public int method_10550(String key) { return values.get(key) instanceof Integer i ? i : 0; }
    public void method_10548(String key, float value) { values.put(key, value); }
    public float method_10583(String key) { return values.get(key) instanceof Float f ? f : 0; }
    public boolean method_10545(String key) { return values.containsKey(key); }

    @Override public String toString() {
        StringJoiner text = new StringJoiner(",", "{", "}");
        values.forEach((k, v) -> text.add(k + ":" + v + (v instanceof Float ? "f" : "")));
        return text.toString();
    }
}
