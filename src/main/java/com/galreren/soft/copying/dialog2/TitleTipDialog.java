/*
 * Tip dialog with a title: every content view request is replaced by the titled layout, and the
 * title text comes from the subclass's getTitleText.
 */
package com.galreren.soft.copying.dialog2;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.galreren.soft.copying.R;

public abstract class TitleTipDialog extends TipDialog {
    public TitleTipDialog(@NonNull Context context, CharSequence tip, View.OnClickListener confirmListener, View.OnClickListener cancelListener) {
        super(context, tip, confirmListener, cancelListener);
    }

    @Override
    public void setContentView(int layoutResID) {
        // getTitleText is called inside this override, so it must return a value from whatever
        // state exists when the layout is set.
        super.setContentView(R.layout.tip_dialog_title);
        ((TextView) findViewById(R.id.textViewTtl)).setText(getTitleText());
    }

    public abstract CharSequence getTitleText();
}
