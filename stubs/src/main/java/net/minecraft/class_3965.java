// Stand-in for the game's BlockHitResult (class_3965).
package net.minecraft;

public class class_3965 {
    private final class_243 location;
    private final class_2350 face;
    private final class_2338 pos;

    /**
     * Drops miss, which the game keeps as hit type.
     */
    public class_3965(class_243 location, class_2350 face, class_2338 pos, boolean miss) { this.location = location; this.face = face; this.pos = pos; }

    public class_2338 method_17777() { return pos; }
    public class_2350 method_17780() { return face; }
    public class_243 method_17784() { return location; }
}
