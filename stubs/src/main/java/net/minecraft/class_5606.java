// Stand-in for the game's CubeListBuilder (class_5606): boxes with their texture offsets.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_5606 {
    public final List<float[]> cubes = new ArrayList<>();
    private int u, v;

    public static class_5606 method_32108() { return new class_5606(); }

    public class_5606 method_32101(int u, int v) {
        this.u = u;
        this.v = v;
        return this;
    }

    /**
     * Deformation is ignored here; the game grows the box by it.
     */
    public class_5606 method_32098(float x, float y, float z, float w, float h, float d, class_5605 deformation) {
        cubes.add(new float[]{x, y, z, w, h, d, u, v});
        return this;
    }
}
