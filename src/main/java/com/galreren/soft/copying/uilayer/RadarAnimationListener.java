/*
 * Animator update listener that places DeviceSearchActivity's searchingImage from the animated
 * integer, but only while searchEnabled is true. It keeps the previous value in angle, and whether
 * the new value is higher or lower picks the half of the circle.
 */
package com.galreren.soft.copying.uilayer;

import android.animation.ValueAnimator;
import android.util.DisplayMetrics;

class RadarAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    final DeviceSearchActivity activity;
    final DisplayMetrics metrics;
    final int offset;
    /**
     * Previous animated value. It starts at -20, so the first update with any higher value takes
     * the lower-half branch.
     */
    int angle;

    RadarAnimationListener(DeviceSearchActivity activity, DisplayMetrics metrics, int offset) {
        this.activity = activity;
        this.metrics = metrics;
        this.offset = offset;
        this.angle = -20;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        int i;
        if (!this.activity.searchEnabled)
            return;
        float f;
        // Moves the image along a circle of radius 20: lower half going right, upper half going left
        if ((i = ((Integer)animator.getAnimatedValue()).intValue()) > this.angle) {
            // Example with offset 0, maxOffset 10 and density 2: a value of 12 after 0 gives
            // sqrt(400 - 144) = 16, so Y = 50 + 20 + 16 = 86 and X = 70 + 12 = 82.
            f = 50.0F + this.activity.maxOffset * this.metrics.density + (int)Math.sqrt((400 - i * i));
        } else {
            // An unchanged value returns early, so the image moves only when the value changes.
            // Values outside -20 to 20 would make 400 - i*i negative.
            if (i >= this.angle)
                return;
            f = 50.0F + this.activity.maxOffset * this.metrics.density - (int)Math.sqrt((400 - i * i));
        }
        this.activity.searchingImage.setX((70 + this.offset + i));
        this.activity.searchingImage.setY(f);
        this.angle = i;
    }
}
