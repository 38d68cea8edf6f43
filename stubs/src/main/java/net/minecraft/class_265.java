// Stand-in for the game's VoxelShape (class_265): a list of boxes in block units.
package net.minecraft;

import java.util.List;

public class class_265 {
    public static final class_265 EMPTY = new class_265(List.of());
    public static final class_265 BLOCK = new class_265(List.of(new double[]{0, 0, 0, 1, 1, 1}));

    /** Each box is {minX, minY, minZ, maxX, maxY, maxZ}. */
    public final List<double[]> boxes;

    public class_265(List<double[]> boxes) { this.boxes = boxes; }

    public boolean method_1110() { return boxes.isEmpty(); }

    /** Whether the face on that side is covered at (u, v), the face's other two axes in order x, y, z. */
    public boolean covers(class_2350 side, double u, double v) {
        int axis = side.method_10148() != 0 ? 0 : side.method_10164() != 0 ? 1 : 2;
        int a = axis == 0 ? 1 : 0, b = axis == 2 ? 1 : 2;
        boolean positive = side.method_10148() + side.method_10164() + side.method_10165() > 0;
        for (double[] box : boxes)
            if ((positive ? box[axis + 3] >= 1 : box[axis] <= 0) && box[a] <= u && u <= box[a + 3] && box[b] <= v && v <= box[b + 3])
                return true;
        return false;
    }
}
