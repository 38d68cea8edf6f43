// Stand-in for the game's DirectionProperty (class_2753).
package net.minecraft;

import java.util.List;

public class class_2753 extends class_2769<class_2350> {
    protected class_2753(String name) { super(name, List.of(class_2350.values())); }
}
