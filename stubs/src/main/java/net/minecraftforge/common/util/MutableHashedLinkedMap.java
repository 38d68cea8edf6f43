// Stand-in for Forge's MutableHashedLinkedMap: an insertion-ordered map that can put after a key.
package net.minecraftforge.common.util;

import java.util.LinkedHashMap;
import java.util.Map;

public class MutableHashedLinkedMap<K, V> {
    public final LinkedHashMap<K, V> entries = new LinkedHashMap<>();

    public void put(K key, V value) { entries.put(key, value); }

    /** Puts the key right after another; at the end when that one is absent. */
    public void putAfter(K after, K key, V value) {
        entries.remove(key);
        LinkedHashMap<K, V> copy = new LinkedHashMap<>();
        for (Map.Entry<K, V> e : entries.entrySet()) {
            copy.put(e.getKey(), e.getValue());
            if (e.getKey().equals(after)) copy.put(key, value);
        }
        copy.putIfAbsent(key, value);
        entries.clear();
        entries.putAll(copy);
    }
}
