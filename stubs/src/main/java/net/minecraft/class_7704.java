// Stand-in for the game's CreativeModeTab.Output (class_7704): takes a tab's items in order.
package net.minecraft;

public interface class_7704 {
    void method_45421(class_1935 item);
}
