// Stand-in for the game's PipeBlock (class_2429): a side property per direction and a shape of a
// core with an arm for each true side.
package net.minecraft;

import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class class_2429 extends class_2248 {
    public static final class_2746 field_11332 = class_2746.method_11825("north");
    public static final class_2746 field_11335 = class_2746.method_11825("east");
    public static final class_2746 field_11331 = class_2746.method_11825("south");
    public static final class_2746 field_11328 = class_2746.method_11825("west");
    public static final class_2746 field_11327 = class_2746.method_11825("up");
    public static final class_2746 field_11330 = class_2746.method_11825("down");
    public static final Map<class_2350, class_2746> field_11329 = ImmutableMap.of(class_2350.field_11043, field_11332,
            class_2350.field_11034, field_11335, class_2350.field_11035, field_11331, class_2350.field_11039, field_11328,
            class_2350.field_11036, field_11327, class_2350.field_11033, field_11330);
    private final float apothem;

    protected class_2429(float apothem, class_4970.class_2251 properties) {
        super(properties);
        this.apothem = apothem;
    }

    /**
     * Rebuilds the boxes on every call, where the game builds one shape per side combination in
     * the constructor and looks it up.
     */
    @Override
    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        double lo = 0.5 - apothem, hi = 0.5 + apothem;
        List<double[]> boxes = new ArrayList<>(List.of(new double[]{lo, lo, lo, hi, hi, hi}));
        field_11329.forEach((d, p) -> {
            if (state.method_11654(p)) {
                double[] arm = {lo, lo, lo, hi, hi, hi};
                int axis = d.method_10148() != 0 ? 0 : d.method_10164() != 0 ? 1 : 2;
                if (d.method_10148() + d.method_10164() + d.method_10165() > 0) arm[axis + 3] = 1; else arm[axis] = 0;
                boxes.add(arm);
            }
        });
        return new class_265(boxes);
    }
}
