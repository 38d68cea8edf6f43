// Stand-in for the game's VertexConsumer (class_4588): the stand-in renderer takes each model
// part drawn, with its pose and scale, in place of its vertices.
package net.minecraft;

import org.joml.Matrix4f;

public interface class_4588 {
    void part(String name, Matrix4f pose, float xScale, float yScale, float zScale);
}
