// Stand-in for the game's AnimationChannel (class_7179) with its Interpolation (class_7180),
// Interpolations (class_7181: LINEAR), Target (class_7182) and Targets (class_7183: SCALE).
package net.minecraft;

import org.joml.Vector3f;

public record class_7179(class_7182 comp_595, class_7186... comp_596) {
    public interface class_7180 {
        Vector3f apply(Vector3f dest, float alpha, class_7186[] keyframes, int start, int end, float scale);
    }

    public interface class_7182 {
        void apply(class_630 part, Vector3f value);
    }

    public static class class_7181 {
        /** Lerps the start keyframe's target to the end one's by alpha, times the scale. */
        public static final class_7180 field_37885 = (dest, alpha, keyframes, start, end, scale) ->
                keyframes[start].comp_601().lerp(keyframes[end].comp_601(), alpha, dest).mul(scale);
    }

    public static class class_7183 {
        public static final class_7182 field_37888 = class_630::method_41924;
    }
}
