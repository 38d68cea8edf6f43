// Stand-in for the game's Block (class_2248): its state definition and default state, placement,
// and the sturdy-face helpers read off shapes.
package net.minecraft;

import java.util.List;

public class class_2248 extends class_4970 implements class_1935 {
    protected final class_2689<class_2248, class_2680> field_10647;
    private class_2680 defaultState;

    public class_2248(class_4970.class_2251 properties) {
        super(properties);
        class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>(this);
        method_9515(builder);
        field_10647 = builder.build();
        defaultState = field_10647.method_11664();
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {}
    protected final void method_9590(class_2680 state) { defaultState = state; }
    public final class_2680 method_9564() { return defaultState; }
    public class_2689<class_2248, class_2680> method_9595() { return field_10647; }
    public class_2680 method_9605(class_1750 context) { return method_9564(); }
    /**
     * A block with no item gives null here; the game gives the air item instead.
     */
    @Override public class_1792 method_8389() { return class_1792.BY_BLOCK.get(this); }

    public static class_265 method_9541(double x1, double y1, double z1, double x2, double y2, double z2) {
        return new class_265(List.of(new double[]{x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16}));
    }

    /** The top face fully covered. */
    public static boolean method_16361(class_1922 level, class_2338 pos) {
        return level.method_8320(pos).method_26206(level, pos, class_2350.field_11036);
    }

    /** The face covered at its centre. */
    public static boolean method_20044(class_4538 level, class_2338 pos, class_2350 side) {
        // Only the face's centre point is tested. The game needs the whole 2-by-2-pixel square at
        // the face's centre to be covered.
        return level.method_8320(pos).method_26218(level, pos).covers(side, 0.5, 0.5);
    }

    @Override public String toString() {
        class_2960 id = class_7923.field_41175.method_10221(this);
        return id == null ? super.toString() : id.toString();
    }
}
