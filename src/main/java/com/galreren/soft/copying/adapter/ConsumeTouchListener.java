/*
 * Touch listener that returns true for every event, so each touch on its view counts as consumed.
 */
package com.galreren.soft.copying.adapter;

import android.view.MotionEvent;
import android.view.View;

class ConsumeTouchListener implements View.OnTouchListener {
    final ChatAdapter adapter;

    ConsumeTouchListener(ChatAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // 消耗触屏事件
        return true;
    }
}
