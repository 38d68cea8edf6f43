// Stand-in for the game's ParticleTypes (class_2398): the one type the mod shows.
package net.minecraft;

public class class_2398 {
    public static final class_2394 field_11251 = new class_2394("particle field_11251");
}
