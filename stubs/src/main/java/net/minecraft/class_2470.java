// Stand-in for the game's Rotation (class_2470): quarter turns about the vertical axis.
package net.minecraft;

public enum class_2470 {
    field_11467, field_11463, field_11464, field_11465;

    public class_2350 method_10503(class_2350 direction) {
        if (direction.method_10164() != 0) return direction;
        class_2350 d = direction;
        for (int i = 0; i < ordinal(); i++)
            d = switch (d) { case field_11043 -> class_2350.field_11034; case field_11034 -> class_2350.field_11035; case field_11035 -> class_2350.field_11039; default -> class_2350.field_11043; };
        return d;
    }
}
