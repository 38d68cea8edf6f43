// Stand-in for the game's CreativeModeTabs (class_7706): tab keys.
package net.minecraft;

public class class_7706 {
    public static final class_5321<class_1761> field_40743 = key("natural_blocks");
    public static final class_5321<class_1761> field_40195 = key("building_blocks");

    private static class_5321<class_1761> key(String name) {
        return class_5321.method_29179(class_5321.method_29180(new class_2960("creative_mode_tab")), new class_2960(name));
    }
}
