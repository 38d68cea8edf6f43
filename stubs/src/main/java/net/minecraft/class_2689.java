// Stand-in for the game's StateDefinition (class_2689) and its Builder (class_2690).
package net.minecraft;

import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.List;

public class class_2689<O, S> {
    private final O owner;
    private final List<class_2769<?>> properties;

    private class_2689(O owner, List<class_2769<?>> properties) { this.owner = owner; this.properties = properties; }

    public List<class_2769<?>> method_11659() { return properties; }

    /** A state with each property at its first value. */
    @SuppressWarnings("unchecked")
    public S method_11664() {
        ImmutableMap.Builder<class_2769<?>, Comparable<?>> values = ImmutableMap.builder();
        for (class_2769<?> p : properties) values.put(p, p.method_11898().get(0));
        return (S) new class_2680((class_2248) owner, values.build());
    }

    public static class class_2690<O, S> {
        private final O owner;
        private final List<class_2769<?>> properties = new ArrayList<>();

        public class_2690(O owner) { this.owner = owner; }

        /**
         * Takes any property unchecked; the game's builder throws on a duplicate or badly named
         * property.
         */
        public class_2690<O, S> method_11667(class_2769<?>... added) {
            properties.addAll(List.of(added));
            return this;
        }

        public class_2689<O, S> build() { return new class_2689<>(owner, List.copyOf(properties)); }
    }
}
