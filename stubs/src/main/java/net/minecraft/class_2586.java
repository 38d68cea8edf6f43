// Stand-in for the game's BlockEntity (class_2586): type, position, state, level and saved data.
package net.minecraft;

public class class_2586 {
    protected class_1937 field_11863;
    private final class_2591<?> type;
    private final class_2338 pos;
    private class_2680 state;

    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) { this.type = type; this.pos = pos.method_10062(); this.state = state; }

    public class_2591<?> method_11017() { return type; }
    public class_2338 method_11016() { return pos; }
    public class_2680 method_11010() { return state; }
    public class_1937 method_10997() { return field_11863; }
    public void method_31664(class_2680 state) { this.state = state; }
    public void method_31662(class_1937 level) { field_11863 = level; }
    protected void method_11007(class_2487 tag) {}
    public void method_11014(class_2487 tag) {}

    public class_2487 method_38244() {
        class_2487 tag = new class_2487();
        method_11007(tag);
        return tag;
    }
}
