/*
 * DataDialog variant whose initViews keeps the parent's setup and then replaces the ok listener,
 * so confirming writes the grid text into DataEditDialog and does not call the activity.
 */
package com.galreren.soft.copying.dialog;

import android.content.Context;

import com.galreren.soft.copying.R;

class ManualDialog extends DataDialog {
    final DataEditSelectListener selectListener;

    ManualDialog(DataEditSelectListener selectListener, Context context, boolean isSingle) {
        super(context, isSingle);
        this.selectListener = selectListener;
    }

    @Override
    protected void initViews(boolean isSingle) {
        super.initViews(isSingle);

        findViewById(R.id.ok).setOnClickListener(new ManualDialogConfirmListener(this));
    }
}
