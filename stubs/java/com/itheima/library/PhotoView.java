// Stands in for itheima's PhotoView: an ImageView whose a() (enable) turns on zooming, here only remembered.
package com.itheima.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    public boolean zoomEnabled;

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** enable(). */
    public void a() {
        zoomEnabled = true;
    }
}
