/*
 * Holds two values, set once by the constructor and read back through the two getters.
 */
package com.dallerel.fungi.utils;

/**
 * Two values kept together.
 */
public class MutablePair<A, B> {
    private A first;
    private B second;

    public MutablePair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public A getFirst() {
        return first;
    }

    public B getSecond() {
        return second;
    }
}
