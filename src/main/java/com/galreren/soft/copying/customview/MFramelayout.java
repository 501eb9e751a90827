/*
 * FrameLayout subclass that offers only the constructor used for XML inflation, plus a private
 * defaultHeight field of 80.
 */
package com.galreren.soft.copying.customview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MFramelayout extends FrameLayout {
    private int defaultHeight=80;
    public MFramelayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

}
