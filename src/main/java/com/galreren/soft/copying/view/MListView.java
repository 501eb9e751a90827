/*
 * A ListView that always consumes MOVE and SCROLL actions, both when dispatching and in
 * onTouchEvent, so touch never scrolls it. Down and up actions still go through normal ListView
 * handling.
 */
package com.galreren.soft.copying.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

public class MListView extends ListView {
    public MListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_MOVE || ev.getAction()==MotionEvent.ACTION_SCROLL) {

            // Consuming the event here keeps it from reaching the children and ListView's own
            // scrolling.
            return true;
        }

        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_MOVE || ev.getAction()==MotionEvent.ACTION_SCROLL) {

            return true;
        }
        return super.onTouchEvent(ev);
    }
}
