// Stand-in for the game's BlockBehaviour (class_4970) and its Properties (class_2251): the
// behaviour a block overrides, with the game's defaults in their simplest form.
package net.minecraft;

public abstract class class_4970 {
    public final class_2251 properties;

    protected class_4970(class_2251 properties) { this.properties = properties; }

    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) { return class_265.BLOCK; }
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighbor, class_1936 level, class_2338 pos, class_2338 neighborPos) { return state; }
    public boolean method_9558(class_2680 state, class_4538 level, class_2338 pos) { return true; }
    public boolean method_9542(class_2680 state) { return false; }
    public void method_9514(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) { method_9588(state, level, pos, random); }
    public void method_9588(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {}
    public void method_9612(class_2680 state, class_1937 level, class_2338 pos, class_2248 block, class_2338 from, boolean moving) {}
    public void method_9615(class_2680 state, class_1937 level, class_2338 pos, class_2680 old, boolean moving) {}
    public void method_9548(class_2680 state, class_1937 level, class_2338 pos, class_1297 entity) {}
    public class_3610 method_9545(class_2680 state) { return class_3610.EMPTY; }
    public class_2680 method_9598(class_2680 state, class_2470 rotation) { return state; }
    public class_2680 method_9569(class_2680 state, class_2415 mirror) { return state; }
    /**
     * Always false; the game's default allows land and air paths through blocks lacking a full
     * collision box.
     */
    public boolean method_9516(class_2680 state, class_1922 level, class_2338 pos, class_10 type) { return false; }
    public class_2464 method_9604(class_2680 state) { return class_2464.field_11456; }

    public float method_9594(class_2680 state, class_1657 player, class_1922 level, class_2338 pos) {
        float destroyTime = state.method_26214(level, pos);
        // Takes mining speed 1 and the right tool; the game uses the player's speed and divides by
        // 100 without the right tool.
        return destroyTime == -1 ? 0 : 1 / destroyTime / 30;
    }

    public static class class_2251 {
        public float destroyTime;
        public boolean hasCollision = true, replaceable;

        public static class_2251 method_9637() { return new class_2251(); }
        public class_2251 method_31710(class_3620 color) { return this; }
        public class_2251 method_51368(class_2766 instrument) { return this; }
        public class_2251 method_9632(float strength) { destroyTime = strength; return this; }
        public class_2251 method_9626(class_2498 sound) { return this; }
        public class_2251 method_9634() { hasCollision = false; return this; }
        public class_2251 method_22488() { return this; }
        public class_2251 method_9618() { return method_9632(0); }
        public class_2251 method_51371() { replaceable = true; return this; }
        public class_2251 method_50013() { return this; }
    }
}
