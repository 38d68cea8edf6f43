// Stand-in for the game's CollisionContext (class_3726): the empty context only.
package net.minecraft;

public interface class_3726 {
    class_3726 EMPTY = new class_3726() {};

    static class_3726 method_16194() { return EMPTY; }
}
