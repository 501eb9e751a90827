/*
 * Touch listener that returns true for every event, so the view it is set on consumes each touch
 * that reaches it and nothing further handles it.
 */
package com.galreren.soft.copying.adapter;

import android.view.MotionEvent;
import android.view.View;

class TouchConsumeListener implements View.OnTouchListener {
    TouchConsumeListener(PostListAdapter a) {
        owner = a;
    }

    final PostListAdapter owner;

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // 消费所有触摸事件.
        return true;
    }
}
