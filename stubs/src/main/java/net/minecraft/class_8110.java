// Stand-in for the game's DamageType (class_8110): nothing the mod reads.
package net.minecraft;

public class class_8110 {
}
