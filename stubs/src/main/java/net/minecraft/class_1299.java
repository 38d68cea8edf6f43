// Stand-in for the game's EntityType (class_1299): a name.
package net.minecraft;

public class class_1299<T extends class_1297> {
    /**
     * The game has no type for plain living entities.
     */
    public static final class_1299<class_1309> LIVING = new class_1299<>("living");
    public static final class_1299<class_1657> field_6097 = new class_1299<>("player");
    private final String name;

    public class_1299(String name) { this.name = name; }

    @Override public String toString() { return name; }
}
