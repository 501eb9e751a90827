/*
 * Shows a single message string in a small wrap-content popup with a transparent background that
 * closes on a tap outside it.
 */
package com.galreren.soft.copying.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galreren.soft.copying.R;

public class HelpPopupWindow extends PopupWindow {
    public HelpPopupWindow(Context context, int msgResId) {
        super(context);
        View contentView = View.inflate(context, R.layout.help_p, null);
        setOutsideTouchable(true);
        setContentView(contentView);
        // a popup made from a context alone is 0 x 0 until it is given a size
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // Color value 0 is fully transparent, so only the inflated layout is visible.
        setBackgroundDrawable(new ColorDrawable(0));

        TextView tv = (TextView) contentView.findViewById(R.id.textView39);
        // msgResId must be a string resource id, because setText(int) looks the text up rather
        // than printing the number.
        tv.setText(msgResId);
    }

}
