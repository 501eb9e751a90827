/*
 * Closes the launch activity and then kills the app's own process, ending the whole app rather
 * than just this screen.
 */
package com.galreren.soft.copying.uilayer;

import android.view.View;

class ExitClickListener implements View.OnClickListener{
    final LanuchActivity activity;
    ExitClickListener(LanuchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
        android.os.Process.killProcess(android.os.Process.myPid());
    }//退出应用
}
