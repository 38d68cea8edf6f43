// Stand-in for the game's ItemLike (class_1935); the Forge-mapped name of the same type is
// net.minecraft.world.level.ItemLike.
package net.minecraft;

public interface class_1935 extends net.minecraft.world.level.ItemLike {
    class_1792 method_8389();
}
