// Stand-in for the game's ModelPart (class_630): pose, scale, cubes and named children. Rendering
// hands each drawn part, with its pose and scale, to the vertex consumer.
package net.minecraft;

import org.joml.Vector3f;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.stream.Stream;

public class class_630 {
    public float field_3657, field_3656, field_3655;
    public float field_37938 = 1, field_37939 = 1, field_37940 = 1;
    private final String name;
    private final List<float[]> cubes;
    private final Map<String, class_630> children;
    private final class_5603 initialPose;

    public class_630(String name, List<float[]> cubes, Map<String, class_630> children, class_5603 pose) {
        this.name = name;
        this.cubes = cubes;
        this.children = children;
        this.initialPose = pose;
        method_41923();
    }

    public class_630 method_32086(String name) {
        class_630 child = children.get(name);
        if (child == null) throw new NoSuchElementException("Can't find part " + name);
        return child;
    }

    public boolean method_41919(String name) { return children.containsKey(name); }

    public Stream<class_630> method_32088() { return Stream.concat(Stream.of(this), children.values().stream().flatMap(class_630::method_32088)); }

    public void method_41923() {
        field_3657 = initialPose.x();
        field_3656 = initialPose.y();
        field_3655 = initialPose.z();
        field_37938 = field_37939 = field_37940 = 1;
    }

    public void method_41924(Vector3f scale) {
        field_37938 += scale.x;
        field_37939 += scale.y;
        field_37940 += scale.z;
    }

    public void method_22698(class_4587 poseStack, class_4588 consumer, int packedLight, int packedOverlay) {
        poseStack.method_22903();
        // No rotation follows this translation, unlike the game's ModelPart, which rotates by the
        // part's angles before scaling.
        poseStack.method_46416(field_3657 / 16, field_3656 / 16, field_3655 / 16);
        if (field_37938 != 1 || field_37939 != 1 || field_37940 != 1) poseStack.method_22905(field_37938, field_37939, field_37940);
        // The game writes each cube's lit vertices here; this stub passes only name, matrix and
        // scales, ignoring light and overlay.
        if (!cubes.isEmpty()) consumer.part(name, poseStack.pose(), field_37938, field_37939, field_37940);
        children.values().forEach(child -> child.method_22698(poseStack, consumer, packedLight, packedOverlay));
        poseStack.method_22909();
    }
}
