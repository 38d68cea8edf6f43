// Stand-in for the game's RandomSource (class_5819): a seeded java.util.Random.
package net.minecraft;

import java.util.Random;

public class class_5819 {
    private final Random random;

    public class_5819(long seed) { random = new Random(seed); }

    public static class_5819 method_43049(long seed) { return new class_5819(seed); }
    public int method_43048(int bound) { return random.nextInt(bound); }
    public int method_43051(int min, int max) {
        if (min >= max) throw new IllegalArgumentException("bound - origin is non positive");
        return min + random.nextInt(max - min);
    }
    public int method_39332(int min, int max) { return min + random.nextInt(max - min + 1); }
    public double method_43059() { return random.nextGaussian(); }
}
