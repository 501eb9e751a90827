/*
 * Data dialog tied to the key detail screen. Its OK button hands the grid's marks back to that
 * screen through DialogOkClickListener.
 */
package com.galreren.soft.copying.uilayer;

import android.content.Context;
import android.view.View;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.dialog.DataDialog;

class ConfirmDialog extends DataDialog {
    final KeyDetailActivity activity11;

    ConfirmDialog(KeyDetailActivity activity, Context context, boolean flag){
        super(context, flag);
        this.activity11 = activity;
    }

    @Override
    protected void initViews(boolean b){
        // Super runs first so the layout exists before the OK button is looked up by id.
        super.initViews(b);

        View okBtn = findViewById(R.id.ok);
        okBtn.setOnClickListener(new DialogOkClickListener(this));
    }

}
