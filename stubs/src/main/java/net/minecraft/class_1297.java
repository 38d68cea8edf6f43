// Stand-in for the game's Entity (class_1297): a type, a level, a position and a random.
package net.minecraft;

public class class_1297 {
    public final class_5819 field_5974 = class_5819.method_43049(0);
    private final class_1299<?> type;
    private class_1937 level;
    private class_243 position = new class_243(0, 0, 0);

    public class_1297(class_1299<?> type, class_1937 level) { this.type = type; this.level = level; }

    public class_1299<?> method_5864() { return type; }
    public class_1937 method_37908() { return level; }
    public class_243 method_19538() { return position; }
    public class_2338 method_24515() { return class_2338.method_49638(position.field_1352, position.field_1351, position.field_1350); }
    public void method_5814(double x, double y, double z) { position = new class_243(x, y, z); }
    public class_8109 method_48923() { return level.method_48963(); }
    public boolean method_5643(class_1282 source, float amount) { return false; }

    /** Writes the entity's data, as the game saves it. */
    public class_2487 method_5647(class_2487 tag) {
        // Only the subclass's data is written here; the game's save also writes position, motion,
        // rotation and UUID.
        addAdditionalSaveData(tag);
        return tag;
    }

    public void method_5651(class_2487 tag) { readAdditionalSaveData(tag); }
    protected void addAdditionalSaveData(class_2487 tag) {}
    protected void readAdditionalSaveData(class_2487 tag) {}
}
