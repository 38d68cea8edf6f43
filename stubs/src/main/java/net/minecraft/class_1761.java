// Stand-in for the game's CreativeModeTab (class_1761): only its key is used here.
package net.minecraft;

public class class_1761 {
}
