// Stand-in for the game's Climate (class_6544): its Sampler (class_6552), which nothing here reads.
package net.minecraft;

public class class_6544 {
    public static class class_6552 {
    }
}
