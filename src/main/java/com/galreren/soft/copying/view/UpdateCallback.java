/*
 * Dialog holder that ends the fragment's pending timeout. showText cancels the posted timeoutTask
 * and runs it at once, while showTextLoading cancels it, opens Update2Activity, drops the task and
 * dismisses the loading dialog if present.
 */
package com.galreren.soft.copying.view;

import android.content.Intent;

import com.galreren.soft.copying.holder.DialogHolder;
import com.galreren.soft.copying.uilayer_2.Update2Activity;
import com.galreren.utils.MainHandler;

class UpdateCallback extends DialogHolder {

    final MyFragment owner;

    UpdateCallback(MyFragment owner) {
        this.owner = owner;
    }

    @Override
    public void showText(String message) {
        MainHandler.getInstance().removeCallbacks(owner.timeoutTask);
        if(owner.timeoutTask != null) {
            owner.timeoutTask.run();
        }
    }

    @Override
    public void showTextLoading(String message, boolean loading) {
        MainHandler.getInstance().removeCallbacks(owner.timeoutTask);
        owner.hostActivity.startActivity(new Intent(owner.hostActivity, Update2Activity.class));
        // Cleared so a later showText finds no task to run.
        owner.timeoutTask = null;
        if(owner.loadingDialog != null) {
            owner.loadingDialog.dismiss();
        }
    }
}
