package com.galreren.soft.copying.customview.cart;

import android.view.MotionEvent;
import android.view.View;

/**
 * Shared by the shop lists and the ad frame above them: a drag up first moves contentView up
 * until the header (headerHeight tall, the ad frame) is hidden, and a drag down brings it back
 * once the dragged view is at its top. Only then does the dragged view scroll itself.
 */
public class ScrollTouchHandler {
    private static int headerHeight;
    private final View contentView;
    private float lastY;

    public ScrollTouchHandler(View contentView) {
        this.contentView = contentView;
    }

    public static void setHeaderHeight(int height) {
        headerHeight = height;
    }

    /**
     * True when the move went to contentView, so view must not scroll with it.
     */
    boolean onTouch(View view, MotionEvent ev) {
        float y = ev.getRawY();
        float dy = y - lastY;
        lastY = y;
        if (ev.getActionMasked() != MotionEvent.ACTION_MOVE) {
            return false;
        }
        float offset = contentView.getTranslationY();
        if (dy < 0 && offset > -headerHeight || dy > 0 && offset < 0 && !view.canScrollVertically(-1)) {
            contentView.setTranslationY(Math.max(-headerHeight, Math.min(0, offset + dy)));
            return true;
        }
        return false;
    }
}
