/*
 * Shows an update prompt in its own layout on top of UpdateDialog. It fills in the installed
 * version from PackageManager and the new version and download size from the update JSON. The
 * title is fixed to the "find new version" string, and the update button's listener is wrapped in
 * UpdateClickListener so a network check runs before the update starts.
 */
package com.galreren.soft.copying.dialog2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;

import org.json.JSONException;
import org.json.JSONObject;

public class AppUpdateDialog extends com.galreren.soft.copying.dialog.UpdateDialog {
    TitleTipDialog confirmDialog;

    public AppUpdateDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void setContentView(int layoutResID) {
        // The passed layout id is ignored, and this layout is always used, so every view looked up
        // below must exist in it.
        super.setContentView(R.layout.app_update_dialog);
    }

    /**
     * The size comes from "fileSize" in bytes. For 5500000, integer division by 1024 gives 5371,
     * dividing by 1024f gives about 5.245, multiplying by 100 and truncating gives 524, and
     * dividing by 100f shows "5.24MB". A missing key reads as 0 and shows "0.0MB".
     */
    @Override
    public void showUpdate(JSONObject data) {
        super.showUpdate(data);
        TextView currentVersion = (TextView) findViewById(R.id.textViewCurrentVersion);
        PackageManager manager = getContext().getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(CopyingApp.getInstance().getPackageName(), 0);
            String version = info.versionName;
            currentVersion.setText(version);
        } catch (PackageManager.NameNotFoundException e) {
            // If the package is not found, the current-version text keeps what the layout set.
            e.printStackTrace();
        }
        try {
            String newVersion = data.getString("version");
            ((TextView) findViewById(R.id.textViewNewVersion)).setText(newVersion);
        } catch (JSONException e) {
            // A missing "version" key leaves the new-version text as laid out.
            e.printStackTrace();
        }
        ((TextView) findViewById(R.id.textViewSize)).setText((int) ((data.optInt("fileSize") / 1024 / 1024f) * 100) / 100f + "MB");
    }

    @Override
    public void setContent(String title, CharSequence updateDescription, View.OnClickListener updateClickListener) {
        // The caller's listener is wrapped before it reaches the superclass, and the title
        // argument is discarded.
        updateClickListener = new UpdateClickListener(this, updateClickListener);
        super.setContent(getContext().getResources().getString(R.string.find_new_version), updateDescription, updateClickListener);
    }
}
