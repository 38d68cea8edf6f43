// Stand-in for the game's Util (class_156): a schema-less datafixer has no type to fetch.
package net.minecraft;

import com.mojang.datafixers.types.Type;

public class class_156 {
    public static Type<?> method_29187(String reference, String name) { return null; }
}
