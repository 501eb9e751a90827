// Stands in for the bundled MPAndroidChart's Description (com.github.mikephil.charting.components.c).
package com.github.mikephil.charting.components;

public class c {
    public String text = "";
    public int textColor;
    public float x;
    public float y;

    /** setPosition(x, y). */
    public void a(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** setTextColor(color). */
    public void b(int color) {
        textColor = color;
    }

    /** setText(text). */
    public void a(String text) {
        this.text = text;
    }
}
