/*
 * Text view that is selected at construction and always reports focus, so a marquee set in its
 * layout keeps scrolling without real focus.
 */
package com.galreren.soft.copying.customview;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class AutoscrollText extends AppCompatTextView {
public AutoscrollText(Context context, AttributeSet attrs)
{
    super(context, attrs);
    setSelected(true);
}
    @Override
    public boolean isFocused() {
        return true;
    }

}
