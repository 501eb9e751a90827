// Stands in for the kf5 SDK's bubble arrow drawable (com.kf5.sdk.system.widget.graphics.ArrowDrawable): a plain colour fill.
package com.kf5.sdk.system.widget.graphics;

import android.graphics.drawable.ColorDrawable;

public class ArrowDrawable extends ColorDrawable {
    public ArrowDrawable(int direction, int color) {
        super(color);
    }
}
