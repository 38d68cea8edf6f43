// Stand-in for the game's ServerPlayer (class_3222).
package net.minecraft;

public class class_3222 extends class_1657 {
    public class_3222(class_3218 level) { super(level); }
}
