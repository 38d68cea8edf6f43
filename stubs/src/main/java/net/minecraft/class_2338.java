// Stand-in for the game's BlockPos (class_2338) and its mutable form (class_2339).
package net.minecraft;

public class class_2338 extends class_2382 {
    public static final class_2338 field_10980 = new class_2338(0, 0, 0);

    public class_2338(int x, int y, int z) { super(x, y, z); }

    /**
     * Always builds a new position, even for a zero offset, where the game returns this.
     */
    public class_2338 method_10069(int dx, int dy, int dz) { return new class_2338(x + dx, y + dy, z + dz); }
    public class_2338 method_10093(class_2350 d) { return method_10069(d.method_10148(), d.method_10164(), d.method_10165()); }
    public class_2338 method_10074() { return method_10093(class_2350.field_11033); }
    public class_2338 method_10084() { return method_10093(class_2350.field_11036); }
    public class_2338 method_10095() { return method_10093(class_2350.field_11043); }
    public class_2338 method_10072() { return method_10093(class_2350.field_11035); }
    public class_2338 method_10067() { return method_10093(class_2350.field_11039); }
    public class_2338 method_10078() { return method_10093(class_2350.field_11034); }
    /**
     * Always a copy here; in the game an immutable position returns itself.
     */
    public class_2338 method_10062() { return new class_2338(x, y, z); }
    public class_2339 method_25503() { return new class_2339(x, y, z); }
    public long method_10063() { return ((long) x & 0x3FFFFFF) << 38 | ((long) z & 0x3FFFFFF) << 12 | (y & 0xFFF); }
    public static class_2338 method_10092(long v) { return new class_2338((int) (v >> 38), (int) (v << 52 >> 52), (int) (v << 26 >> 38)); }
    public static class_2338 method_49638(double x, double y, double z) { return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }

    public static class class_2339 extends class_2338 {
        public class_2339(int x, int y, int z) { super(x, y, z); }

        public class_2339 method_10101(class_2382 v) { x = v.x; y = v.y; z = v.z; return this; }
        public class_2339 method_30927(class_2382 v) { x += v.x; y += v.y; z += v.z; return this; }
    }
}
