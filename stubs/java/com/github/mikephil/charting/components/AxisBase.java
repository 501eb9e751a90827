// Stands in for MPAndroidChart's AxisBase: keeps the range and whether the axis is shown.
package com.github.mikephil.charting.components;

public class AxisBase {
    public float minimum;
    public float maximum;
    public boolean enabled = true;

    /** setAxisMinimum(min). */
    public void a(float min) {
        minimum = min;
    }

    /** setAxisMaximum(max). */
    public void b(float max) {
        maximum = max;
    }

    /** setEnabled(enabled). */
    public void a(boolean enabled) {
        this.enabled = enabled;
    }
}
