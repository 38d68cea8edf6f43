// Stand-in for the game's ClipContext (class_3959): a ray, its block mode (colliders only here) and
// its fluid mode (class_242).
package net.minecraft;

public class class_3959 {
    private final class_243 from, to;
    private final class_242 fluid;

    public class_3959(class_243 from, class_243 to, class_3960 block, class_242 fluid, class_1297 entity) { this.from = from; this.to = to; this.fluid = fluid; }

    public class_243 from() { return from; }
    public class_243 to() { return to; }
    public boolean anyFluid() { return fluid == class_242.field_1347; }

    public enum class_3960 { field_17558 }

    public enum class_242 { field_1348, field_1347 }
}
