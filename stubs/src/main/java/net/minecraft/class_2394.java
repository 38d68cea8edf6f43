// Stand-in for the game's ParticleOptions (class_2394): a named particle type.
package net.minecraft;

public class class_2394 {
    private final String name;

    public class_2394(String name) { this.name = name; }

    @Override public String toString() { return name; }
}
