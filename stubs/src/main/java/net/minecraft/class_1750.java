// Stand-in for the game's BlockPlaceContext (class_1750): where a block goes and the face clicked.
package net.minecraft;

public class class_1750 {
    private final class_1937 level;
    private final class_2338 pos;
    private final class_2350 face;

    public class_1750(class_1937 level, class_2338 pos, class_2350 face) { this.level = level; this.pos = pos; this.face = face; }

    public class_1937 method_8045() { return level; }
    public class_2338 method_8037() { return pos; }
    public class_2350 method_8038() { return face; }
}
