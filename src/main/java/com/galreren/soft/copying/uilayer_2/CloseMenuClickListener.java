/*
 * Dismisses the activity's replyPopup on click, exactly as CloseMenuOtherClickListener does.
 */
package com.galreren.soft.copying.uilayer_2;

import android.view.View;

class CloseMenuClickListener implements View.OnClickListener {
    final ContentActivity activity;

    CloseMenuClickListener(ContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.replyPopup.dismiss();
    }
}
