/*
 * Central click handler for the profile fragment's menu rows. A single instance, held in
 * MineFragment.menuListener, is attached to many views and dispatches on the clicked view's id.
 * Most ids start an activity from the fragment's host activity. The head image id opens the photo
 * preview, and the help and logout ids show dialogs that are built once, stored on the fragment,
 * and reused. Any other id does nothing.
 */
package com.galreren.soft.copying.view;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.dialog.UpdateDialog;
import com.galreren.soft.copying.uilayer.AccountActivity;
import com.galreren.soft.copying.uilayer.DeviceSearchActivity;
import com.galreren.soft.copying.uilayer.FeedbackActivity;
import com.galreren.soft.copying.uilayer.SetsActivity;
import com.galreren.soft.copying.uilayer.TecphoneActivity;
import com.galreren.soft.copying.uilayer_2.BizActivity;
import com.galreren.soft.copying.uilayer_2.LuntanActivity;
import com.galreren.soft.copying.uilayer_2.RealnameActivity;
import com.galreren.soft.copying.uilayer_2.Update2Activity;

class MenuClickListener2 implements View.OnClickListener {
    final MineFragment owner;

    MenuClickListener2(MineFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        // Dispatch is by view id, so a row reaches this switch only if MineFragment attached
        // menuListener to that row.
        switch (view.getId()) {
            case R.id.myitemDevice:
                intent = new Intent(this.owner.activity18, DeviceSearchActivity.class);
                this.owner.activity18.startActivity(intent);
                break;

            case R.id.sets:
                intent = new Intent(this.owner.activity18, SetsActivity.class);
                this.owner.activity18.startActivity(intent);
                break;

            case R.id.myitem3:
                intent = new Intent(this.owner.activity18, FeedbackActivity.class);
                this.owner.activity18.startActivity(intent);
                break;
            case R.id.help0:
                intent = new Intent(this.owner.activity18, TecphoneActivity.class);
                this.owner.activity18.startActivity(intent);
                break;
            case R.id.realname:
                intent = new Intent(this.owner.activity18, RealnameActivity.class);
                this.owner.activity18.startActivity(intent);
                break;
            case R.id.biz:
                intent = new Intent(this.owner.activity18, BizActivity.class);
                this.owner.activity18.startActivity(intent);
                break;
            case R.id.myitem2:
                intent = new Intent(this.owner.activity18, Update2Activity.class);
                this.owner.activity18.startActivity(intent);
                break;
            case R.id.myitem4:
                intent = new Intent(this.owner.activity18, AccountActivity.class);
                this.owner.activity18.startActivity(intent);
                break;
            // Delegates to the fragment, which previews the user's photo URL and returns early
            // when the user has none.
            case R.id.imageViewHead:
                this.owner.uploadAvatar();
                break;
            case R.id.myitem5://论坛
                intent = new Intent(this.owner.activity18, LuntanActivity.class);
                this.owner.activity18.startActivity(intent);
                break;
            case R.id.help:
                // Built on the first help click and stored on the fragment, so later clicks reuse
                // the same dialog; HelpClickListener2 is its confirm action and opens
                // HelpActivity.
                if (null == this.owner.helpDialog) {
                    this.owner.helpDialog = new UpdateDialog(this.owner.activity18);

                    this.owner.helpDialog.setContent(CopyingApp.getInstance().getString(R.string.tag694), CopyingApp.getInstance().getString(R.string.tag695), new HelpClickListener2(this));
                }
                this.owner.helpDialog.show();
                break;
            case R.id.myitem6:
                // The logout alert is also created once and kept in the fragment's exitDialog,
                // because LogoutConfirmListener cancels it through that field after logging out.
                // The negative button has no listener, so it only dismisses the alert.
                if (null == this.owner.exitDialog) {
                    this.owner.exitDialog = new AlertDialog.Builder(this.owner.activity18)
                            .setMessage(CopyingApp.getInstance().getString(R.string.tag696))
                            .setTitle(CopyingApp.getInstance().getString(R.string.tag697))
                            .setPositiveButton(CopyingApp.getInstance().getString(R.string.tag698),
                                    new LogoutConfirmListener(this))
                            .setNegativeButton(CopyingApp.getInstance().getString(R.string.tag699), null)
                            .create();
                }
                this.owner.exitDialog.show();
                break;
            // Any other id is ignored, including ids of views bound to this listener but not
            // listed here.
            default:
                break;
        }
    }
}
