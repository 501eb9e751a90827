/*
 * Wheel touch hook that asks for confirmation while a current frequency exists and the user has
 * not accepted.
 */
package com.galreren.soft.copying.dialog;

import android.view.MotionEvent;
import android.view.View;

class PinlvTouchListener implements View.OnTouchListener {

    private final PinlvChooseDialog owner;
    PinlvTouchListener(PinlvChooseDialog owner) {
        this.owner = owner;
    }
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if(owner.current>0&&!owner.confirmed){
            owner.showSelectDialog();
        }
        // Returning false leaves the touch unconsumed, so the wheel still scrolls.
        return false;
    }
}
