// Stand-in for the game's FluidState (class_3610): its fluid type.
package net.minecraft;

public class class_3610 {
    public static final class_3610 EMPTY = new class_3610(class_3612.field_15906);
    private final class_3611 type;

    public class_3610(class_3611 type) { this.type = type; }

    public class_3611 method_15772() { return type; }
    public boolean method_15769() { return type == class_3612.field_15906; }
}
