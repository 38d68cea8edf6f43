// Stand-in for the game's PartDefinition (class_5610): cubes, pose and named children, baked into parts.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_5610 {
    private final List<float[]> cubes;
    private final class_5603 pose;
    private final Map<String, class_5610> children = new LinkedHashMap<>();

    class_5610(List<float[]> cubes, class_5603 pose) { this.cubes = cubes; this.pose = pose; }

    public class_5610 method_32117(String name, class_5606 cubes, class_5603 pose) {
        class_5610 child = new class_5610(cubes.cubes, pose);
        children.put(name, child);
        return child;
    }

    /**
     * Texture size plays no part in baking here, unlike the game's bake.
     */
    class_630 bake(String name) {
        Map<String, class_630> parts = new LinkedHashMap<>();
        children.forEach((n, child) -> parts.put(n, child.bake(n)));
        return new class_630(name, cubes, parts, pose);
    }
}
