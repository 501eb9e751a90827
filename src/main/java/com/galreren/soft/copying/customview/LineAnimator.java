/*
 * Scrolls a two-panel strip left without end. The container is made twice the screen width, each
 * child gets one screen width, and an ObjectAnimator slides the container's x from 0 to minus one
 * width every 5 seconds. Animation starts in the constructor. RepeatListener switches the first
 * image to line2 on repeat, resume resets it to line1 and restarts, and pause cancels.
 */
package com.galreren.soft.copying.customview;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galreren.soft.copying.R;

public class LineAnimator {

    private ObjectAnimator animator;

    private View secondView;
    Activity activity;
    ImageView image;

    public LineAnimator(View view, Activity activity) {
        this.activity = activity;
        setupAnimation(view, activity);
    }

    private void setupAnimation(View view, Activity activity) {
        image = view.findViewById(R.id.l1);
        secondView = view.findViewById(R.id.l2);
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        // The view must already have LayoutParams, or setting the width fails with a
        // NullPointerException.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = width * 2;
        view.setLayoutParams(layoutParams);

        image.setLayoutParams(
            new LinearLayout.LayoutParams(
                width,
                ViewGroup.LayoutParams.MATCH_PARENT));
        secondView.setLayoutParams(
            new LinearLayout.LayoutParams(
                width,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        );
        // Each cycle ends with the second panel filling the screen. x then jumps back to 0 for the
        // next cycle.
        animator = ObjectAnimator.ofFloat(view, "x", 0, -width);
        animator.setRepeatCount(Animation.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(5000);
        animator.addListener(new RepeatListener(this));
        animator.start();
    }

    public void resume() {
        image.setImageResource(R.drawable.line1);
        // After pause has cancelled the animator, start runs it again from x 0.
        animator.start();
    }

    public void pause() {
        animator.cancel();
    }

}
