/*
 * Runnable that ticks the change-phone send button once per second from 60 down, then restores its
 * label and enables it again.
 */
package com.galreren.soft.copying.uilayer;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;

class ChangePhoneCountdownTask implements Runnable {
    final ChangePhoneHandler parent;
    int countdown;

    ChangePhoneCountdownTask(ChangePhoneHandler changePhoneHandler) {
        parent = changePhoneHandler;
        countdown = 60;
    }

    @Override
    public void run() {
        // A fresh task starts at 60 and shows 60 through 1 on successive ticks; on the tick where
        // the count is 0 it stops reposting.
        if (countdown == 0) {
            parent.activity.sendCodeButton.setText(CopyingApp.getInstance().getString(R.string.tag186));
            parent.activity.sendCodeButton.setEnabled(true);
            return;
        } else {
            parent.activity.sendCodeButton.setText(countdown-- + parent.activity.getResources().getString(R.string.yanzheng_time));
            parent.activity.handler.postDelayed(this, 1000);
        }
    }
}
