// Stand-in for the game's Holder (class_6880) and Holder.Reference (class_6883): a value under its key.
package net.minecraft;

public class class_6880<T> {
    private final class_5321<T> key;
    private final T value;

    public class_6880(class_5321<T> key, T value) { this.key = key; this.value = value; }

    public T comp_349() { return value; }
    public boolean method_40225(class_5321<T> key) { return this.key.equals(key); }
    public class_5321<T> key() { return key; }
    @Override public String toString() { return key.toString(); }

    public static class class_6883<T> extends class_6880<T> {
        public class_6883(class_5321<T> key, T value) { super(key, value); }
    }
}
