/*
 * Offers an empty init hook, and since the class holds no static state, calling it registers
 * nothing.
 */
package com.dallerel.fungi.item;

public class ModItems {
    public static void init() {
        // NO-OP
    }
}
