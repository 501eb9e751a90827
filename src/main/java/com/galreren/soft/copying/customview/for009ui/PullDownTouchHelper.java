/*
 * Tracks vertical drags and slides a target view by setting its top padding between -maxOffset and
 * 0. A down event records the Y position, and each move is measured against it, so handleTouch
 * must see ACTION_DOWN before any moves. maxOffset is static and shared by every instance.
 */
package com.galreren.soft.copying.customview.for009ui;

import android.view.MotionEvent;
import android.view.View;

public class PullDownTouchHelper {
    private static int maxOffset = 150;
    private float lastY;
    private View target;

    public PullDownTouchHelper(View target) {
        this.target = target;

    }

    // Moves the target's top padding while dragging; returns false when the move was consumed
    public boolean handleTouch(MotionEvent event, View guideView) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float curY = event.getY();
                int offset = target.getPaddingTop();
                if (guideView.getScrollY() == 0 && curY - lastY >= 0) {
                    if (offset < 0) {
                        // Example: padding -100 and a finger moving 30 down give -70; the int cast
                        // drops fractional pixels.
                        applyOffset(offset + (int) (curY - lastY));
                        lastY = curY;
                        return false;
                    }
                } else {
                    if (curY - lastY < 0 && offset > -maxOffset) {
                        // Example: padding -140 and a move 20 up give -160, which is clamped to
                        // -150 with the default maxOffset.
                        applyOffset(offset + (int) (curY - lastY));
                        lastY = curY;
                        return false;
                    }
                }
                lastY = curY;
                break;
        }
        return true;
    }

    public static void setMaxOffset(int maxOffset) {
        PullDownTouchHelper.maxOffset = maxOffset;
    }

    private void applyOffset(int offset) {
        if (offset > 0) offset = 0;
        if (offset < -maxOffset) offset = -maxOffset;
        // Left, right and bottom padding are all reset to 0 on every call.
        target.setPadding(0, offset, 0, 0);
    }
}
