/*
 * Gives the sticky-header list the same touch routing as CustomList and CustomFrame: its
 * ScrollTouchHandler sees each event first.
 */
package com.galreren.soft.copying.customview.cart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * The shop's item list with sticky kind headers; drags go to its ScrollTouchHandler first.
 */
public class SitckList extends StickyListHeadersListView {
    private ScrollTouchHandler touchHandler;

    public SitckList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTouchHandler(ScrollTouchHandler touchHandler) {
        this.touchHandler = touchHandler;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The handler records the finger position on every event, including down and up, even
        // though it returns false for them, so every event must pass through it.
        return touchHandler != null && touchHandler.onTouch(this, ev) || super.dispatchTouchEvent(ev);
    }
}
