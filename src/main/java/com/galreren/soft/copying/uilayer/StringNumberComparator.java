/*
 * Orders strings by their integer value, so "9" sorts before "10", while plain string order would
 * put "10" first. A string that is not an integer throws NumberFormatException.
 */
package com.galreren.soft.copying.uilayer;

import java.util.Comparator;

class StringNumberComparator implements Comparator {
    final CodeRebirthActivity activity;

    StringNumberComparator(CodeRebirthActivity activity) {
        this.activity = activity;
    }

    @Override
    public int compare(Object o1, Object o2) {
        return (compareNumeric((String) o1, (String) o2));
    }

    public int compareNumeric(String string1, String string2) {
        int int1 = Integer.valueOf(string1);
        int int2 = Integer.valueOf(string2);
        return (int1 - int2);
    }
}
