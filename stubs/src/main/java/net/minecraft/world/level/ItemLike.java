// Stand-in for the game's ItemLike under its Forge-mapped name; class_1935 is the same type under
// its intermediary name.
package net.minecraft.world.level;

public interface ItemLike {
}
