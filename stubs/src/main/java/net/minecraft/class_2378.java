// Stand-in for the game's Registry (class_2378): ids to values, holders by key and tags read from
// data/<ns>/tags/<folder>/<path>.json. A data-driven registry resolves a key only when
// data/<ns>/<folder>/<path>.json exists on the classpath.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.Supplier;

public class class_2378<T> {
    private final class_5321<class_2378<T>> key;
    private final String folder;
    private final Supplier<T> fromData;
    public final Map<class_2960, T> entries = new LinkedHashMap<>();
    private final Map<class_6862<T>, Set<T>> tags = new HashMap<>();

    public class_2378(class_5321<class_2378<T>> key, String folder, Supplier<T> fromData) {
        this.key = key;
        this.folder = folder;
        this.fromData = fromData;
    }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        if (registry.entries.putIfAbsent(id, value) != null) throw new IllegalStateException("Duplicate id " + id);
        return value;
    }

    public T method_10223(class_2960 id) {
        // Makes an entry on first lookup when its data file is on the classpath; the game loads
        // data-driven entries from data packs up front.
        if (!entries.containsKey(id) && fromData != null && resource("data/" + id.method_12836() + "/" + folder + "/" + id.method_12832() + ".json") != null)
            entries.put(id, fromData.get());
        return entries.get(id);
    }

    public class_2960 method_10221(T value) {
        for (Map.Entry<class_2960, T> e : entries.entrySet()) if (e.getValue() == value) return e.getKey();
        return null;
    }

    public Optional<class_6880.class_6883<T>> method_40264(class_5321<T> key) {
        T value = method_10223(key.method_29177());
        return value == null ? Optional.empty() : Optional.of(new class_6880.class_6883<>(key, value));
    }

    public class_6880.class_6883<T> method_40290(class_5321<T> key) {
        return method_40264(key).orElseThrow(() -> new IllegalStateException("Missing key in " + this.key + ": " + key));
    }

    public boolean isInTag(class_6862<T> tag, T value) {
        // Reads a tag file once, on first query; a nested #tag or object entry is not resolved as
        // the game's tag loader does.
        return tags.computeIfAbsent(tag, t -> {
            Set<T> members = new HashSet<>();
            String path = "data/" + t.comp_327().method_12836() + "/tags/" + folder + "/" + t.comp_327().method_12832() + ".json";
            try (InputStream in = resource(path)) {
                if (in != null)
                    for (JsonElement id : JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject().getAsJsonArray("values"))
                        members.add(method_10223(new class_2960(id.getAsString())));
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            return members;
        }).contains(value);
    }

    private static InputStream resource(String path) { return ClassLoader.getSystemResourceAsStream(path); }
}
