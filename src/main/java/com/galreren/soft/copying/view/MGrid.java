/*
 * A GridView that adds only the constructor used for XML inflation.
 */
package com.galreren.soft.copying.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class MGrid extends GridView {
    public MGrid(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
