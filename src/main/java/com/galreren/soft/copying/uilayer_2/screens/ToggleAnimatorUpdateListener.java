package com.galreren.soft.copying.uilayer_2.screens;

import android.animation.ValueAnimator;

/**
 * Applies each animated int value to canGoneLayout through setTopMargin, frame by frame.
 */
class ToggleAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final ToggleDetailClickListener owner;

    ToggleAnimatorUpdateListener(ToggleDetailClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int valueNow = (int) animation.getAnimatedValue();
        owner.activity.setTopMargin(owner.activity.canGoneLayout,
                valueNow);
    }
}
