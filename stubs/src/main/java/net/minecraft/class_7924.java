// Stand-in for the game's Registries (class_7924): registry keys.
package net.minecraft;

public class class_7924 {
    public static final class_5321<class_2378<class_2248>> field_41254 = class_5321.method_29180(new class_2960("block"));
    public static final class_5321<class_2378<class_1959>> field_41236 = class_5321.method_29180(new class_2960("worldgen/biome"));
    public static final class_5321<class_2378<class_8110>> field_42534 = class_5321.method_29180(new class_2960("damage_type"));
}
