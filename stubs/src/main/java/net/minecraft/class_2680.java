// Stand-in for the game's BlockState (class_2680): a block and an immutable property->value map.
package net.minecraft;

import com.google.common.collect.ImmutableMap;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.StringJoiner;

public class class_2680 {
    private final class_2248 block;
    private final ImmutableMap<class_2769<?>, Comparable<?>> values;

    public class_2680(class_2248 block, ImmutableMap<class_2769<?>, Comparable<?>> values) { this.block = block; this.values = values; }

    public class_2248 method_26204() { return block; }
    public boolean method_27852(class_2248 other) { return block == other; }
    public boolean method_26164(class_6862<class_2248> tag) { return class_7923.field_41175.isInTag(tag, block); }
    public boolean method_26215() { return block == class_2246.field_10124; }
    public boolean method_45474() { return block.properties.replaceable; }
    public float method_26214(class_1922 level, class_2338 pos) { return block.properties.destroyTime; }
    public boolean method_26184(class_4538 level, class_2338 pos) { return block.method_9558(this, level, pos); }
    public class_2680 method_26186(class_2470 rotation) { return block.method_9598(this, rotation); }
    public class_3610 method_26227() { return block.method_9545(this); }
    public boolean method_26229() { return block.method_9542(this); }
    public float method_26165(class_1657 player, class_1922 level, class_2338 pos) { return block.method_9594(this, player, level, pos); }
    public class_265 method_26218(class_1922 level, class_2338 pos) { return block.method_9530(this, level, pos, class_3726.method_16194()); }
    /** The given face fully covered. */
    public boolean method_26206(class_1922 level, class_2338 pos, class_2350 side) {
        class_265 shape = method_26218(level, pos);
        for (int u = 0; u < 16; u++)
            for (int v = 0; v < 16; v++)
                if (!shape.covers(side, (u + 0.5) / 16, (v + 0.5) / 16)) return false;
        return true;
    }
    public class_265 method_26220(class_1922 level, class_2338 pos) { return block.properties.hasCollision ? method_26218(level, pos) : class_265.EMPTY; }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
        if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot get property " + property.method_11899() + " as it does not exist in " + block);
        return (T) values.get(property);
    }

    /**
     * Builds a new state and accepts any value; the game rejects values outside the property's
     * list and reuses shared states, so compare states with equals here.
     */
    public <T extends Comparable<T>, V extends T> class_2680 method_11657(class_2769<T> property, V value) {
        if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot set property " + property.method_11899() + " as it does not exist in " + block);
        Map<class_2769<?>, Comparable<?>> copy = new LinkedHashMap<>(values);
        copy.put(property, value);
        return new class_2680(block, ImmutableMap.copyOf(copy));
    }

    @Override public boolean equals(Object o) { return o instanceof class_2680 s && s.block == block && s.values.equals(values); }
    @Override public int hashCode() { return block.hashCode() * 31 + values.hashCode(); }

    @Override public String toString() {
        StringJoiner props = new StringJoiner(",", "[", "]").setEmptyValue("");
        values.forEach((p, v) -> props.add(p.method_11899() + "=" + p.valueName(v)));
        return block + props.toString();
    }
}
