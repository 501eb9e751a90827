/*
 * Touch listener for TipFragment that returns true for every event, so touches stop here and never
 * reach the views below.
 */
package com.galreren.soft.copying.fragment;

import android.view.MotionEvent;
import android.view.View;

class ConsumeTouchListener implements View.OnTouchListener {
    final TipFragment host;

    ConsumeTouchListener(TipFragment host) {
        this.host = host;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
