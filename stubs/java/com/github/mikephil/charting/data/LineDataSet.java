// Stands in for MPAndroidChart's LineDataSet: keeps its entries, label, axis and each style setting under the setter's bundled name.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LineDataSet {
    public final List<Entry> entries;
    public final String label;
    public YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;
    public final Map<String, Object> style = new HashMap<>();

    /**
     * A null entry list stays null here, while MPAndroidChart's DataSet puts an empty list in its
     * place and computes the minimum and maximum.
     */
    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public void a(YAxis.AxisDependency dependency) {
        axisDependency = dependency;
    }

    public void a(int value) { style.put("a(int)", value); }

    public void a(boolean value) { style.put("a(boolean)", value); }

    public void c(float value) { style.put("c(float)", value); }

    public void d(float value) { style.put("d(float)", value); }

    public void d(int value) { style.put("d(int)", value); }

    public void e(int value) { style.put("e(int)", value); }

    public void i(int value) { style.put("i(int)", value); }

    public void j(int value) { style.put("j(int)", value); }

    public void k(int value) { style.put("k(int)", value); }

    public void l(int value) { style.put("l(int)", value); }
}
