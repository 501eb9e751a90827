/*
 * Applies a finished payV2 result on the UI thread: success marks the user as a member, closes the
 * dialog's activity and shows a message, and any other status shows the result's memo text.
 */
package com.galreren.soft.copying.dialog;

import android.widget.Toast;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;

import java.util.Map;

class AlipayResultRunnable implements Runnable {
    final AlipayThread thread;
    private final Map result;

    AlipayResultRunnable(AlipayThread thread, Map result) {
        this.thread = thread;
        this.result = result;
    }

    @Override
    public void run() {
        // Only the exact status string "9000" takes the member branch.
        if (((String) result.get("resultStatus")).equals("9000")) {
            CopyingApp.getUserData().setIsMember(1);
            thread.dialog.activity3.finish();
            Toast.makeText(CopyingApp.getInstance(), CopyingApp.getInstance().getString(R.string.tag68), Toast.LENGTH_SHORT).show();
        }
        else {
            Toast.makeText(CopyingApp.getInstance(), (CharSequence) result.get("memo"), Toast.LENGTH_SHORT).show();
        }
    }
}
