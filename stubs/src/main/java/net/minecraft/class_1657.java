// Stand-in for the game's Player (class_1657).
package net.minecraft;

public class class_1657 extends class_1309 {
    public class_1657(class_1937 level) { super(class_1299.field_6097, level); }
}
