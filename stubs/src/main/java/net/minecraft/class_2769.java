// Stand-in for the game's Property (class_2769): a name and its possible values.
package net.minecraft;

import java.util.List;

/**
 * Compared by identity, unlike the game's equality by class and name.
 */
public class class_2769<T extends Comparable<T>> {
    private final String name;
    private final List<T> values;

    protected class_2769(String name, List<T> values) { this.name = name; this.values = values; }

    public String method_11899() { return name; }
    public List<T> method_11898() { return values; }

    public T parse(String text) {
        for (T v : values) if (valueName(v).equals(text)) return v;
        throw new IllegalArgumentException("Bad value " + text + " for " + name);
    }

    public String valueName(Object v) { return v instanceof class_2350 d ? d.method_10151() : String.valueOf(v); }
}
