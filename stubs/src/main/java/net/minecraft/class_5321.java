// Stand-in for the game's ResourceKey (class_5321): a registry name and a location.
package net.minecraft;

public record class_5321<T>(class_2960 registry, class_2960 method_29177) {
    public static <T> class_5321<T> method_29179(class_5321<? extends class_2378<T>> registry, class_2960 location) {
        return new class_5321<>(registry.method_29177, location);
    }

    public static <T> class_5321<class_2378<T>> method_29180(class_2960 location) {
        return new class_5321<>(new class_2960("root"), location);
    }

    @Override public String toString() { return method_29177.toString(); }
}
