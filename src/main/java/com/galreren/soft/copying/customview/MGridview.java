/*
 * GridView that records the vertical position passed to each over-scroll callback, so callers can
 * read it through getMy. The touch and size overrides only delegate to GridView, and the
 * ViewHelper given to setonScroll is only stored.
 */
package com.galreren.soft.copying.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

import com.galreren.soft.copying.ui.ViewHelper;

public class MGridview extends GridView {
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public MGridview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    private ViewHelper scrollListener;
    @Override
    public boolean onTouchEvent(MotionEvent ev) {

     return super.onTouchEvent(ev);
    }
    public void setonScroll(ViewHelper helper){
        this.scrollListener=helper;
    }

      private int overScrollY;
      public int getMy(){
          return overScrollY;
      }
    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        this.overScrollY=scrollY;
    }
}
