// Stand-in for the game's GameRules (class_1928): rule keys registered statically, integer values
// per world.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

public class class_1928 {
    private static final Map<class_4313<?>, class_4314<?>> TYPES = new LinkedHashMap<>();
    /**
     * Only this rule is registered here, while the game registers many more, so values() lists
     * just randomTickSpeed.
     */
    public static final class_4313<class_4312> field_19399 = register("randomTickSpeed", class_5198.field_24098, class_4312.create(3));
    private final Map<class_4313<?>, class_4315<?>> values = new LinkedHashMap<>();

    public class_1928() { TYPES.forEach((key, type) -> values.put(key, type.factory.get())); }

    private static <T extends class_4315<T>> class_4313<T> register(String name, class_5198 category, class_4314<T> type) {
        class_4313<T> key = new class_4313<>(name, category);
        if (TYPES.put(key, type) != null) throw new IllegalStateException("Duplicate game rule registration for " + name);
        return key;
    }

    @SuppressWarnings("unchecked")
    public <T extends class_4315<T>> T method_20746(class_4313<T> key) { return (T) values.get(key); }
    public int method_8356(class_4313<class_4312> key) { return method_20746(key).method_20763(); }
    public Map<class_4313<?>, class_4315<?>> values() { return values; }

    public record class_4313<T extends class_4315<T>>(String method_20771, class_5198 category) {}

    public static class class_4314<T extends class_4315<T>> {
        private final Supplier<T> factory;

        class_4314(Supplier<T> factory) { this.factory = factory; }
    }

    public abstract static class class_4315<T extends class_4315<T>> {
        public abstract void set(String text);
    }

    public static class class_4312 extends class_4315<class_4312> {
        private int value;

        class_4312(int value) { this.value = value; }

        private static class_4314<class_4312> create(int value) { return new class_4314<>(() -> new class_4312(value)); }

        public int method_20763() { return value; }
        /**
         * Text that is not a whole number throws here; the game's integer rule logs a warning and
         * stores 0 instead.
         */
        @Override public void set(String text) { value = Integer.parseInt(text); }
        @Override public String toString() { return String.valueOf(value); }
    }

    public enum class_5198 { field_24098 }
}
