/*
 * One listener serves several settings rows, dispatching on the tapped view's id. Two rows start
 * screens, while log-out, language and unregister each show a dialog. Each dialog is built on
 * first tap and reused afterwards. The log-out dialog is held in this listener; the language and
 * unregister dialogs are stored on the activity.
 */
package com.galreren.soft.copying.uilayer;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.dialog.LanguageDialog;
import com.galreren.soft.copying.dialog.UpdateDialog;
import com.galreren.soft.copying.uilayer_2.LuntanActivity;

/**
 * Serves the settings rows myitem4 (account), myitem5 (forum), myitem6 (log out), myitem_lan
 * (language) and unregister, as the mine tab serves the same ids.
 */
class SetsClickListener implements View.OnClickListener {
    final SetsActivity activity;
    /**
     * Cached log-out prompt, created on the first tap of myitem6.
     */
    AlertDialog logoutDialog;

    SetsClickListener(SetsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.myitem4:
                activity.startActivity(new Intent(activity, AccountActivity.class));
                break;
            case R.id.myitem5:
                activity.startActivity(new Intent(activity, LuntanActivity.class));
                break;
            case R.id.myitem6:
                // Built once; the negative button only dismisses.
                if (logoutDialog == null) {
                    logoutDialog = new AlertDialog.Builder(activity)
                            .setMessage(CopyingApp.getInstance().getString(R.string.tag696))
                            .setTitle(CopyingApp.getInstance().getString(R.string.tag697))
                            .setPositiveButton(CopyingApp.getInstance().getString(R.string.tag698), new SetsLogoutListener(activity))
                            .setNegativeButton(CopyingApp.getInstance().getString(R.string.tag699), null)
                            .create();
                }
                logoutDialog.show();
                break;
            case R.id.myitem_lan:
                // The language dialog is reused, but a new SetsLanguageListener is passed each
                // time it is shown.
                if (activity.alertDialog == null) {
                    activity.alertDialog = new LanguageDialog(activity);
                }
                activity.alertDialog.showWithListener(new SetsLanguageListener(activity));
                break;
            case R.id.unregister:
                // The account is cancelled on the backend only after the prompt is confirmed.
                if (activity.settingsDialog == null) {
                    // Content and the confirm listener are set only at creation; later taps just
                    // show the same dialog again.
                    activity.settingsDialog = new UpdateDialog(activity);
                    activity.settingsDialog.setContent(CopyingApp.getInstance().getString(R.string.unregister_ttl), CopyingApp.getInstance().getString(R.string.unregister_con), new UnregisterClickListener(activity));
                }
                activity.settingsDialog.show();
                break;
            // Any other id does nothing.
            default:
                break;
        }
    }
}
