/*
 * Places the first child as a 25-pixel square knob and snaps it to one of three vertical slots
 * when the group is touched. onSizeChanged stores the size and the centred knob origin, onLayout
 * always puts the knob at that centre, and a touch-down picks the bottom, top or middle third. The
 * chosen slot is reported through the listener as 0, 3 or 1. setCb must be called before the first
 * touch-down, because the listener is called on every press.
 */
package com.galreren.soft.copying.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

public class Btns2Group extends ViewGroup {
    private int height, width, left, top,margin=10;
    private OnPositionChangeListener callback;
    public Btns2Group(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCb(OnPositionChangeListener callback){
        this.callback=callback;
    }
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The origin centres the 25-pixel knob, so with w=125 left is (125-25)/2=50.
        left=(w-25)/2;
        top=(h-25)/2;
        height=h;
        width=w;


    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        getChildAt(0).layout(left,top,left+25,top+25);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                // The thirds split on height, so with height 300 a press below y=200 gives slot 0,
                // a press above y=100 gives slot 3, and anything between gives slot 1.
                if (event.getY() > (height * 2) / 3) {
                    // The bottom and top slots keep a margin of 10 pixels from the edge of the
                    // group.
                    getChildAt(0).layout(left, height - 25-margin, left+25, height-margin);
                    callback.onPositionChanged(0);
                } else if (event.getY() < height / 3) {
                    getChildAt(0).layout(left, 0+margin, left+25, 0+25+margin);
                    callback.onPositionChanged(3);
                }else {
                    getChildAt(0).layout(left,top,left+25,top+25);
                    callback.onPositionChanged(1);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // The knob stays in its column, and y is shifted by 25/2, which is the integer 12,
                // so the knob follows the finger.
                int x=left,y=(int) (event.getY()-25/2);
                getChildAt(0).layout(x,y,0,0);
                break;
            default:

                break;
        }
        return super.onTouchEvent(event);
    }

    public interface OnPositionChangeListener{
        public void onPositionChanged(int position);
    }
}
