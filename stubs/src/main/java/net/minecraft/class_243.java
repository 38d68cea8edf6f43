// Stand-in for the game's Vec3 (class_243).
package net.minecraft;

import org.joml.Vector3f;

public class class_243 {
    public final double field_1352, field_1351, field_1350;

    public class_243(double x, double y, double z) { field_1352 = x; field_1351 = y; field_1350 = z; }

    public static class_243 method_24953(class_2382 p) { return new class_243(p.x + 0.5, p.y + 0.5, p.z + 0.5); }
    public class_243 method_1023(double x, double y, double z) { return new class_243(field_1352 - x, field_1351 - y, field_1350 - z); }
    public Vector3f method_46409() { return new Vector3f((float) field_1352, (float) field_1351, (float) field_1350); }
    /**
     * Prints "x y z"; the game's Vec3 prints "(x, y, z)".
     */
    @Override public String toString() { return field_1352 + " " + field_1351 + " " + field_1350; }
}
