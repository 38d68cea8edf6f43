// Stand-in for the game's RegistryAccess (class_5455): the data-driven registries of a world.
package net.minecraft;

import java.util.Map;

public class class_5455 {
    /**
     * Only biome and damage type registries exist here, unlike a real world.
     */
    private final Map<class_5321<?>, class_2378<?>> registries = Map.of(
            class_7924.field_41236, new class_2378<>(class_7924.field_41236, "worldgen/biome", class_1959::new),
            class_7924.field_42534, new class_2378<>(class_7924.field_42534, "damage_type", class_8110::new));

    @SuppressWarnings("unchecked")
    public <T> class_2378<T> method_30530(class_5321<? extends class_2378<? extends T>> key) {
        class_2378<T> registry = (class_2378<T>) registries.get(key);
        if (registry == null) throw new IllegalStateException("Missing registry: " + key);
        return registry;
    }
}
