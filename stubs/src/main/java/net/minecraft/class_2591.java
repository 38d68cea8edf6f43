// Stand-in for the game's BlockEntityType (class_2591) and its Builder (class_2592): a registered
// key; the level makes block entities through the block itself.
package net.minecraft;

import com.mojang.datafixers.types.Type;

public class class_2591<T extends class_2586> {
    private class_2591() {}

    @Override public String toString() {
        class_2960 id = class_7923.field_41181.method_10221(this);
        return id == null ? super.toString() : id.toString();
    }

    public interface class_5559<T extends class_2586> {
        T create(class_2338 pos, class_2680 state);
    }

    public static final class class_2592<T extends class_2586> {
        public static <T extends class_2586> class_2592<T> method_20528(class_5559<? extends T> factory, class_2248... blocks) { return new class_2592<>(); }

        public class_2591<T> method_11034(Type<?> dataType) { return new class_2591<>(); }
    }
}
