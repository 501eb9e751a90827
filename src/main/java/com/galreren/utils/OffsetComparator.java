/*
 * Orders pending frame entries by their starting block so that the earliest frame in the receive
 * buffer comes first.
 */
package com.galreren.utils;

import java.util.Comparator;

class OffsetComparator implements Comparator {
    final BleGattCallback owner;

    OffsetComparator(BleGattCallback owner) {
        this.owner = owner;
    }
    @Override
    public int compare(Object o1, Object o2) {
        return compareFrames((IntTriple) o1, (IntTriple) o2);
    }

    public int compareFrames(IntTriple f1, IntTriple f2) {
//        整数排序，会从低到高
        return f1.getSecond() - f2.getSecond();
    }
}
