// Stand-in for the game's Minecraft client (class_310): pause state, timer, the local player and
// the client level. The fields the mod's accessor names carry their readable names.
package net.minecraft;

public class class_310 {
    private static class_310 instance;
    public boolean pause;
    public float pausePartialTick;
    public final class_317 timer = new class_317();
    public class_746 field_1724;

    public class_310() { instance = this; }

    public static class_310 method_1551() { return instance; }
}
