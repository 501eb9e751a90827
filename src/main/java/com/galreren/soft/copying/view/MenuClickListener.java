/*
 * Routes clicks on the fragment's menu views, chosen by view id, to screens, dialogs and static
 * MyFragment helpers. Some screens start through the fragment and some through its host activity.
 * The help and logout dialogs are built once on first use and stored on the fragment, so later
 * clicks show the same instance. Ids not listed reach the empty default branch.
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
import com.galreren.soft.copying.uilayer.PersonActivity;
import com.galreren.soft.copying.uilayer.SetsActivity;
import com.galreren.soft.copying.uilayer.TecphoneActivity;
import com.galreren.soft.copying.uilayer_2.BizActivity;
import com.galreren.soft.copying.uilayer_2.LuntanActivity;
import com.galreren.soft.copying.uilayer_2.RealnameActivity;

class MenuClickListener implements View.OnClickListener {

    final MyFragment owner;

    MenuClickListener(MyFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.myTopLayout:
                Intent intent = new Intent(owner.hostActivity, PersonActivity.class);
                // The avatar bitmap goes along as the "data" extra only when one is held. Starting
                // through the fragment with personRequestCode sends the result back to that
                // fragment.
                if(owner.avatarBitmap != null)
                    intent.putExtra("data", owner.avatarBitmap);
                owner.startActivityForResult(intent, PersonActivity.personRequestCode);
                break;
            case R.id.myitem2:
                MyFragment.onItem2Click(owner);
                break;
            case R.id.myitem3:
                Intent i = new Intent(owner.hostActivity, FeedbackActivity.class);
                owner.startActivity(i);
                break;
            case R.id.myitem4:
                // Reuses the variable i declared in the myitem3 case; only the name is shared, and
                // a fresh Intent is built here.
                i = new Intent(owner.hostActivity, AccountActivity.class);
                owner.hostActivity.startActivity(i);
                break;
            case R.id.myitemDevice:
                Intent intent1 = new Intent(owner.hostActivity, DeviceSearchActivity.class);
                owner.startActivity(intent1);
                break;

            case R.id.myitem5:
                Intent intent2 = new Intent(owner.hostActivity, LuntanActivity.class);
                owner.startActivity(intent2);
                break;

            case R.id.biz:
                intent = new Intent(owner.hostActivity, BizActivity.class);
                owner.startActivity(intent);
                break;
            case R.id.realname:
                intent = new Intent(owner.hostActivity, RealnameActivity.class);
                owner.startActivity(intent);
                break;
            case R.id.imageViewHead:
                // Avatar taps go to a static MyFragment helper, apart from the top layout, which
                // opens PersonActivity.
                MyFragment.onAvatarClick(owner);
                break;
            case R.id.sets:
                Intent i2 = new Intent(owner.hostActivity, SetsActivity.class);
                owner.hostActivity.startActivity(i2);
                break;
            case R.id.help0:
                intent = new Intent(owner.hostActivity, TecphoneActivity.class);
                owner.startActivity(intent);
                break;
            case R.id.help:
                // Text and HelpClickListener are set only when the dialog is first built; later
                // clicks just show it again.
                if (owner.dataHelper == null) {
                    owner.dataHelper = new UpdateDialog(owner.hostActivity);
                    owner.dataHelper.setContent(CopyingApp.getInstance().getString(R.string.tag694), CopyingApp.getInstance().getString(R.string.tag695), new HelpClickListener(this));
                }
                owner.dataHelper.show();
                break;
            case R.id.myitem6:
                // Kept in owner.dialog, which LogoutDialogListener cancels after logging out. The
                // negative button has no listener, so it only closes the dialog.
                if (owner.dialog == null) {
                    owner.dialog = new AlertDialog.Builder(owner.hostActivity)
                            .setMessage(CopyingApp.getInstance().getString(R.string.tag696))
                            .setTitle(CopyingApp.getInstance().getString(R.string.tag697))
                            .setPositiveButton(CopyingApp.getInstance().getString(R.string.tag698), new LogoutDialogListener(this))
                            .setNegativeButton(CopyingApp.getInstance().getString(R.string.tag699), null)
                            .create();
                }
                owner.dialog.show();
                break;
            default:
                break;
        }
    }
}
