// Stand-in for the game's ModelLayerLocation (class_5601).
package net.minecraft;

public record class_5601(class_2960 method_35743, String method_35744) {
    @Override public String toString() { return method_35743 + "#" + method_35744; }
}
