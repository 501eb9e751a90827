// Stands in for the bundled MPAndroidChart's LineData (com.github.mikephil.charting.data.k).
package com.github.mikephil.charting.data;

import java.util.Arrays;
import java.util.List;

public class k {
    public final List<LineDataSet> dataSets;
    public int valueTextColor;
    public float valueTextSize;

    public k(LineDataSet... dataSets) {
        this.dataSets = Arrays.asList(dataSets);
    }

    /** setValueTextColor(color). */
    public void b(int color) {
        // Only stored here, while MPAndroidChart's LineData passes it on to every data set.
        valueTextColor = color;
    }

    /** setValueTextSize(size). */
    public void a(float size) {
        valueTextSize = size;
    }
}
