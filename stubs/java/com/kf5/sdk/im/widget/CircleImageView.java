// Stands in for the kf5 SDK's round avatar view (com.kf5.sdk.im.widget.CircleImageView): a plain ImageView.
package com.kf5.sdk.im.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CircleImageView extends ImageView {
    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
