// Stand-in for the game's BuiltInRegistries (class_7923): blocks, items and block entity types.
package net.minecraft;

public class class_7923 {
    public static final class_2378<class_2248> field_41175 = new class_2378<>(class_7924.field_41254, "blocks", null);
    public static final class_2378<class_1792> field_41178 = new class_2378<>(class_5321.method_29180(new class_2960("item")), "items", null);
    public static final class_2378<class_2591<?>> field_41181 = new class_2378<>(class_5321.method_29180(new class_2960("block_entity_type")), "block_entity_types", null);
}
