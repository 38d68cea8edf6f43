// Stand-in for the game's BiomeResolver (class_6780).
package net.minecraft;

public interface class_6780 {
    class_6880<class_1959> method_38109(int qx, int qy, int qz, class_6544.class_6552 sampler);
}
