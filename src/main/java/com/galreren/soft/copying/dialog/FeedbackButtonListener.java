/*
 * Click handler that starts FeedbackActivity from the DataTypeDialog's context, then cancels the
 * dialog; plain DataTypeDialog.show() binds it to the confirm view.
 */
package com.galreren.soft.copying.dialog;

import android.content.Intent;
import android.view.View;

import com.galreren.soft.copying.uilayer.FeedbackActivity;

class FeedbackButtonListener implements View.OnClickListener {

    final DataTypeDialog dialog;

    FeedbackButtonListener(DataTypeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.context.startActivity(
                new Intent(dialog.context, FeedbackActivity.class));
        dialog.cancel();
    }
}
