// Stand-in for the game's Mth (class_3532): the two helpers the mod calls.
package net.minecraft;

import java.util.function.IntPredicate;

public class class_3532 {
    /** The first index in [from, to) whose predicate holds, else to. */
    public static int method_15360(int from, int to, IntPredicate predicate) {
        int size = to - from;
        while (size > 0) {
            int half = size / 2, middle = from + half;
            if (predicate.test(middle)) size = half;
            else { from = middle + 1; size -= half + 1; }
        }
        return from;
    }

    public static float method_15363(float value, float min, float max) { return value < min ? min : Math.min(value, max); }
}
