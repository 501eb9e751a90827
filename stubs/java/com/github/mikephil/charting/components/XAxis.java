// Stands in for MPAndroidChart's XAxis.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.c.e;

public class XAxis extends AxisBase {
    public XAxisPosition position = XAxisPosition.TOP;
    public e valueFormatter;

    /** setValueFormatter(formatter). */
    public void a(e formatter) {
        // A null formatter stays null here, while MPAndroidChart substitutes its default
        // formatter.
        valueFormatter = formatter;
    }

    /** setPosition(position). */
    public void a(XAxisPosition position) {
        this.position = position;
    }

    public enum XAxisPosition {
        TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE
    }
}
