/*
 * UpdateDialog variant that ignores the requested layout, always inflates forcecopy_tip_dialog,
 * and wires its service view to DevelopAskActivity.
 */
package com.galreren.soft.copying.dialog;

import android.content.Context;

import com.galreren.soft.copying.R;

public class ForceCopyTipDialog extends UpdateDialog {

    public ForceCopyTipDialog(Context context) {
        super(context);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(R.layout.forcecopy_tip_dialog);
        findViewById(R.id.service).setOnClickListener(new DevelopAskClickListener(this));
    }

}
