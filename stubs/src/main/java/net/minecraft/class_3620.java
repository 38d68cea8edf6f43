// Stand-in for the game's MapColor (class_3620).
package net.minecraft;

public class class_3620 {
    public static final class_3620 field_15979 = new class_3620();
}
