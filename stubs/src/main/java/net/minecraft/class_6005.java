// Stand-in for the game's SimpleWeightedRandomList (class_6005) and its Builder (class_6006).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class class_6005<E> {
    private record Entry<E>(E item, int weight) {}

    private final List<Entry<E>> entries;
    private final int total;

    private class_6005(List<Entry<E>> entries) {
        this.entries = entries;
        this.total = entries.stream().mapToInt(Entry::weight).sum();
    }

    public static <E> class_6006<E> method_34971() { return new class_6006<>(); }

    /** An item picked with chance weight / total weight; empty when the list is. */
    public Optional<E> method_34973(class_5819 random) {
        if (total == 0) return Optional.empty();
        int roll = random.method_43048(total);
        for (Entry<E> e : entries) if ((roll -= e.weight) < 0) return Optional.of(e.item);
        return Optional.empty();
    }

    public static class class_6006<E> {
        private final List<Entry<E>> entries = new ArrayList<>();

        public class_6006<E> method_34975(E item, int weight) {
            entries.add(new Entry<>(item, weight));
            return this;
        }

        public class_6005<E> method_34974() { return new class_6005<>(List.copyOf(entries)); }
    }
}
