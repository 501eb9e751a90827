/*
 * On every repeat of LineAnimator's animator, switches its first image to line2, so line1 shows
 * only until the first cycle ends or until resume sets it again.
 */
package com.galreren.soft.copying.customview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.galreren.soft.copying.R;

class RepeatListener extends AnimatorListenerAdapter {

    final LineAnimator animator;

    RepeatListener(LineAnimator animator) {
        this.animator = animator;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        animator.image.setImageResource(R.drawable.line2);
    }
}
