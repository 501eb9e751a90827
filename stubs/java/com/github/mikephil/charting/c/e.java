// Stands in for the bundled MPAndroidChart's IndexAxisValueFormatter (com.github.mikephil.charting.c.e): label i of the list for x = i.
package com.github.mikephil.charting.c;

import java.util.List;

public class e {
    public final List labels;

    public e(List labels) {
        this.labels = labels;
    }

    public String getFormattedValue(float value) {
        int index = Math.round(value);
        return index >= 0 && index < labels.size() ? String.valueOf(labels.get(index)) : "";
    }
}
