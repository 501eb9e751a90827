// Stands in for the kf5 SDK's masked bubble image (com.kf5.sdk.im.widget.MaskImage): a plain ImageView.
package com.kf5.sdk.im.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class MaskImage extends ImageView {
    public MaskImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
