/*
 * A GridView whose touch scrolling can be switched off. While scrollEnabled is false, MOVE and
 * SCROLL actions are consumed both in dispatch and in onTouchEvent, so the grid does not scroll.
 * Other actions such as down and up still reach GridView.
 */
package com.galreren.soft.copying.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

public class MGridView extends GridView {
    /**
     * The flag defaults to false, so scrolling stays off until setSroll(true) is called.
     */
    private boolean scrollEnabled;

    public void setSroll(boolean b){
        this.scrollEnabled=b;
    }
    public MGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (!scrollEnabled) {
            if (ev.getAction() == MotionEvent.ACTION_MOVE || ev.getAction()==MotionEvent.ACTION_SCROLL) {

                // Returning true marks the event as handled without passing it to GridView, so it
                // never scrolls.
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!scrollEnabled) {
            if (ev.getAction() == MotionEvent.ACTION_MOVE || ev.getAction()==MotionEvent.ACTION_SCROLL) {

                return true;
            }
        }

        return super.onTouchEvent(ev);
    }
}
