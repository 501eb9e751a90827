/*
 * Orders link items by their position, smallest first. It is a raw Comparator, so any element that
 * is not a link item fails with a ClassCastException.
 */
package com.kf5.sdk.system.utils;

import java.util.Comparator;

final class OrderComparator implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {
        return compareByPosition((RichTextParser.LinkItem) o1, (RichTextParser.LinkItem) o2);
    }

    public int compareByPosition(RichTextParser.LinkItem first, RichTextParser.LinkItem second) {
        // Explicit comparisons instead of subtraction avoid overflow for positions far apart;
        // equal positions give 0, so a stable sort keeps such items in their input order.
        if (first.position < second.position) {
            return -1;
        } else if (first.position > second.position) {
            return 1;
        }

        return 0;
    }
}
