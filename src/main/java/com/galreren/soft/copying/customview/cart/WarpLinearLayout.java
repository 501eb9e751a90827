/*
 * Flows the visible children in rows like words in a paragraph, with one fixed gap between items
 * and between rows. onMeasure and onLayout run the same wrap walk, so each child lands in the row
 * onMeasure counted for it. onLayout places children by the sizes that onMeasure stored.
 */
package com.galreren.soft.copying.customview.cart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right and wraps to a new line when a child does not fit.
 */
public class WarpLinearLayout extends ViewGroup {
    private final int spacing;

    public WarpLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This is 8 dp in pixels, truncated; at a density of 2.75 it is 22 px.
        spacing = (int) (8 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // The x > 0 test keeps a child wider than the line on its own row instead of leaving
            // an empty row first. With width 300 and x at 250, a 60-wide child wraps to x 0.
            if (x > 0 && x + child.getMeasuredWidth() > width) {
                x = 0;
                y += lineHeight + spacing;
                lineHeight = 0;
            }
            // The gap follows every child, so the wrap test counts the gap before the next child
            // but never after the last one.
            x += child.getMeasuredWidth() + spacing;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        // The last row is only folded into y on a wrap, so its height is added here, with no gap
        // below it.
        int height = y + lineHeight + getPaddingTop() + getPaddingBottom();
        // The width always takes the whole offered size, while resolveSize fits the height to the
        // spec.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            if (x > 0 && x + child.getMeasuredWidth() > width) {
                x = 0;
                y += lineHeight + spacing;
                lineHeight = 0;
            }
            int left = getPaddingLeft() + x, top = getPaddingTop() + y;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + spacing;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }
}
