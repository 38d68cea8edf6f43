// Stand-in for the game's Timer (class_317): the partial tick.
package net.minecraft;

public class class_317 {
    public float field_1970;
}
