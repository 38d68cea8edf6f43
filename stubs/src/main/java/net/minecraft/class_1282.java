// Stand-in for the game's DamageSource (class_1282): its damage type and the entities behind it.
package net.minecraft;

public class class_1282 {
    private final class_6880<class_8110> type;

    public class_1282(class_6880<class_8110> type, class_1297 attacker, class_1297 direct) { this.type = type; }

    public class_6880<class_8110> method_48793() { return type; }
    @Override public String toString() { return type.toString(); }
}
