/*
 * Slides the layout by animating its top margin between minus its height and zero, then updates
 * the toggle text to match the new state.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Expands or collapses canGoneLayout with a 500 ms animation; expanded starts false, so the first
 * click expands.
 */
class ToggleDetailClickListener implements View.OnClickListener {

    boolean expanded;
    final ComplaintsSuggestionsDetailActivity activity;

    ToggleDetailClickListener(ComplaintsSuggestionsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        // Made visible first, so a gone layout can take part in the slide.
        activity.canGoneLayout.setVisibility(View.VISIBLE);

        expanded = !expanded;
        // Expanding animates from -height to 0, and collapsing from 0 to -height; with a height of
        // 300, a collapse moves the margin from 0 to -300.
        int valueBegin = -activity.canGoneLayout.getHeight();
        int valueEnd = 0;
        if (!expanded) {
            valueEnd = valueBegin;
            valueBegin = 0;
        }
        ValueAnimator animator = ValueAnimator.ofInt(valueBegin, valueEnd)
                .setDuration(500);
        animator.addUpdateListener(new ToggleAnimatorUpdateListener(this));
        animator.start();

        activity.updateToggleText(expanded);
    }
}
