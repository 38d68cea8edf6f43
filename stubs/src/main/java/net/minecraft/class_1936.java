// Stand-in for the game's LevelAccessor (class_1936).
package net.minecraft;

public interface class_1936 extends class_4538 {
    class_5819 method_8409();

    void method_39279(class_2338 pos, class_2248 block, int delay);

    void method_39281(class_2338 pos, class_3611 fluid, int delay);

    boolean method_8652(class_2338 pos, class_2680 state, int flags);
}
