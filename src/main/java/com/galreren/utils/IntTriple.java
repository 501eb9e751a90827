/*
 * Holds three plain ints; the two-argument constructor sets first and second, extra starts at 0,
 * and first has no setter.
 */
package com.galreren.utils;

public class IntTriple {

    private int first, second, extra;

    public int getFirst() {
        return first;
    }

    public void setSecond(int i) {
        second = i;
    }

    public int getSecond() {
        return second;
    }

    public IntTriple() {
    }

    public void setExtra(int i) {
        extra = i;
    }

    public int getExtra() {
        return extra;
    }

    public IntTriple(int first, int second) {
        this.first = first;
        this.second = second;
    }

}
