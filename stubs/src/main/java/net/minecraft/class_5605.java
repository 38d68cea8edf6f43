// Stand-in for the game's CubeDeformation (class_5605).
package net.minecraft;

public record class_5605(float grow) {
}
