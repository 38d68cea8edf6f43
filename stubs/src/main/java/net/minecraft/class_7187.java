// Stand-in for the game's KeyframeAnimations (class_7187). getElapsedSeconds carries the readable
// name the mod's invoker names (no refmap here).
package net.minecraft;

import org.joml.Vector3f;

public class class_7187 {
    public static Vector3f method_41822(double x, double y, double z) { return new Vector3f((float) (x - 1), (float) (y - 1), (float) (z - 1)); }

    private static float getElapsedSeconds(class_7184 animation, long millis) {
        float seconds = millis / 1000F;
        return animation.comp_598() ? seconds % animation.comp_597() : seconds;
    }
}
