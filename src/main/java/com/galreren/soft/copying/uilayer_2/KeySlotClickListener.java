/*
 * Stores the clicked icon index in the activity's selection and shows that icon on the active
 * image. While firstImage is active the index goes to selected[1]; otherwise it goes to
 * selected[2], which needs a captured key value in selected[0].
 */
package com.galreren.soft.copying.uilayer_2;

import android.view.View;
import android.widget.Toast;

import com.galreren.soft.copying.app.CopyingApp;

class KeySlotClickListener implements View.OnClickListener {
    final BtnChangeActivity activity;
    final int index;

    KeySlotClickListener(BtnChangeActivity btnChangeActivity, int i) {
        this.activity = btnChangeActivity;
        this.index = i;
    }

    @Override
    public void onClick(View view) {
        // the second slot can only be chosen after a key value was received
        if (this.activity.firstImage != this.activity.activeImage) {
            // A value of -1 means no key value has been captured yet, so a toast asks for a key
            // press and nothing is stored.
            if (this.activity.selected[0] == -1) {
                Toast.makeText(CopyingApp.getInstance(), "未接收到按键值，请按下按键", Toast.LENGTH_SHORT).show();
                return;
            }
            this.activity.selected[2] = this.index;
        } else {
            this.activity.selected[1] = this.index;
        }
        this.activity.activeImage.setImageResource(BtnChangeActivity.icons[this.index]);
    }
}
