/*
 * FrameLayout that tracks whether a press is in progress. clicked becomes true on down and false
 * on up before normal dispatch, and setClick can overwrite it in between.
 */
package com.galreren.soft.copying.customview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class NFrame  extends FrameLayout{
    public NFrame(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
    private boolean clicked;
    public void setClick(boolean click){
        this.clicked=click;
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // getAction is compared unmasked, so a second finger's pointer events match neither case
        // and leave clicked unchanged.
        switch(ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                clicked=true;
                break;
            case MotionEvent.ACTION_UP:
                clicked=false;
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
