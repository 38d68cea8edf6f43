// Stand-in for the game's datafixer References (class_1208).
package net.minecraft;

public class class_1208 {
    public static final String field_5727 = "block_entity";
}
