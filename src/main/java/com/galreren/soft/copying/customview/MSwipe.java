/*
 * Pull-to-refresh layout that takes over a downward drag only while the attached ScrollView is at
 * its top. setGrid must be called before any drag, because getGd_y reads that ScrollView.
 */
package com.galreren.soft.copying.customview;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

public class MSwipe extends SwipeRefreshLayout {

    public MSwipe(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    private float down=0;
    ScrollView scrollView;
    private View padView;
    public void setGrid(ScrollView gd){
        this.scrollView=gd;
    }
    public int getGd_y(){
        return scrollView.getScrollY();

    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        super.onInterceptTouchEvent(ev);
     switch(ev.getAction()){
         case MotionEvent.ACTION_DOWN :
             down=ev.getY();
             break;
         case MotionEvent.ACTION_MOVE:
             if(ev.getY()>down){
                 if(getGd_y()==0)
                     return true;
             }
             break;
     }
        return false;
    }

    public void setPad(View pad){
        padView=pad;
    }

}
