// Stand-in for the game's SimpleWaterloggedBlock (class_3737): a marker here.
package net.minecraft;

public interface class_3737 {
}
