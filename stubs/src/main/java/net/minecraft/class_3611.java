// Stand-in for the game's Fluid (class_3611): the source state and tick delay.
package net.minecraft;

public class class_3611 {
    private final String name;
    private final int tickDelay;

    public class_3611(String name, int tickDelay) { this.name = name; this.tickDelay = tickDelay; }

    public class_3610 method_15729(boolean falling) { return new class_3610(this); }
    public int method_15789(class_4538 level) { return tickDelay; }
    @Override public String toString() { return name; }
}
