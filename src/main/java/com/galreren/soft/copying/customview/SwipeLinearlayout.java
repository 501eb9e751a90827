package com.galreren.soft.copying.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import com.galreren.utils.TaskCallback;

/**
 * List of rows inside a pull-to-refresh layout. The host hands it a callback for row actions.
 */
public class SwipeLinearlayout extends ListView {
    TaskCallback callBack2;

    public SwipeLinearlayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallBack2(TaskCallback callBack2) {
        this.callBack2 = callBack2;
    }
}
