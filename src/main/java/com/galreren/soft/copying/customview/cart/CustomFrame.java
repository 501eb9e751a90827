/*
 * Lets a ScrollTouchHandler take moves before the frame's children see them. dispatchTouchEvent
 * asks the handler first and dispatches normally only when the handler declines or none is set.
 */
package com.galreren.soft.copying.customview.cart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * The ad frame above the shop lists; drags go to its ScrollTouchHandler first.
 */
public class CustomFrame extends FrameLayout {
    private ScrollTouchHandler touchHandler;

    public CustomFrame(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTouchHandler(ScrollTouchHandler touchHandler) {
        this.touchHandler = touchHandler;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // && binds tighter than ||, so a move the handler consumes skips normal dispatch, and the
        // method returns true.
        return touchHandler != null && touchHandler.onTouch(this, ev) || super.dispatchTouchEvent(ev);
    }
}
