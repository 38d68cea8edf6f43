// Stand-in for the game's Direction (class_2350), in the game's order.
package net.minecraft;

import org.joml.Quaternionf;

public enum class_2350 {
    field_11033("down", 0, -1, 0), field_11036("up", 0, 1, 0), field_11043("north", 0, 0, -1),
    field_11035("south", 0, 0, 1), field_11039("west", -1, 0, 0), field_11034("east", 1, 0, 0);

    private final String name;
    private final class_2382 normal;

    class_2350(String name, int x, int y, int z) { this.name = name; this.normal = new class_2382(x, y, z); }

    public String method_10151() { return name; }
    public class_2382 method_10163() { return normal; }
    public int method_10148() { return normal.x; }
    public int method_10164() { return normal.y; }
    public int method_10165() { return normal.z; }
    public class_2350 method_10153() { return values()[ordinal() ^ 1]; }
    public static class_2350 method_10162(class_5819 random) { return values()[random.method_43048(6)]; }

    public static class_2350 method_10168(String name) {
        for (class_2350 d : values()) if (d.name.equals(name)) return d;
        return null;
    }

    /** The direction whose normal is nearest to the vector. */
    public static class_2350 method_10142(double x, double y, double z) {
        class_2350 best = field_11043;
        double most = Double.NEGATIVE_INFINITY;
        for (class_2350 d : values()) {
            double dot = x * d.normal.x + y * d.normal.y + z * d.normal.z;
            if (dot > most) { most = dot; best = d; }
        }
        return best;
    }

    /** The rotation that turns UP to this direction. */
    public Quaternionf method_23224() {
        float half = (float) Math.PI / 2;
        return switch (this) {
            case field_11033 -> new Quaternionf().rotationX((float) Math.PI);
            case field_11036 -> new Quaternionf();
            case field_11043 -> new Quaternionf().rotationXYZ(half, 0, (float) Math.PI);
            case field_11035 -> new Quaternionf().rotationX(half);
            case field_11039 -> new Quaternionf().rotationXYZ(half, 0, half);
            case field_11034 -> new Quaternionf().rotationXYZ(half, 0, -half);
        };
    }
}
