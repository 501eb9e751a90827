/*
 * ListView that keeps a RefreshCallback, an interface with no methods, through setCallBack. Its
 * touch handling is ListView's own.
 */
package com.galreren.soft.copying.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

public class RefreshListview  extends ListView{
    private RefreshCallback callBack;

    public void setCallBack(RefreshCallback callBack) {
        this.callBack = callBack;
    }

    public RefreshListview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public interface RefreshCallback{
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(ev);
    }
}
