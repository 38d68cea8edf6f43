// Stand-in for the game's Biome (class_1959): nothing the mod reads.
package net.minecraft;

public class class_1959 {
}
