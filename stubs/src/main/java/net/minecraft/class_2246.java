// Stand-in for the game's Blocks (class_2246): the vanilla blocks the stand-in game offers.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10124 = register("air", new class_2248(class_4970.class_2251.method_9637().method_9634().method_51371()) {
        @Override public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) { return class_265.EMPTY; }
    });
    public static final class_2248 field_10340 = register("stone", new class_2248(class_4970.class_2251.method_9637().method_9632(1.5F)));
    public static final class_2248 field_10402 = register("mycelium", new class_2248(class_4970.class_2251.method_9637().method_9632(0.6F)));
    public static final class_2248 field_10382 = register("water", liquid(class_3612.field_15910));
    public static final class_2248 field_10164 = register("lava", liquid(class_3612.field_15908));

    /**
     * Fluid blocks here are plain blocks that always give the source fluid state and have no level
     * property, unlike the game's liquid blocks.
     */
    private static class_2248 liquid(class_3611 fluid) {
        return new class_2248(class_4970.class_2251.method_9637().method_9634().method_51371().method_9632(100F)) {
            @Override public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) { return class_265.EMPTY; }
            @Override public class_3610 method_9545(class_2680 state) { return fluid.method_15729(false); }
        };
    }

    private static class_2248 register(String name, class_2248 block) {
        class_2378.method_10230(class_7923.field_41175, new class_2960(name), block);
        return block;
    }
}
