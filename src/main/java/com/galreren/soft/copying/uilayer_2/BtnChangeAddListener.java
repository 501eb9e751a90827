/*
 * Handles the add button of BtnChangeActivity. A finished key selection is appended to the
 * activity's entries, and the selection is reset before the next one is offered.
 */
package com.galreren.soft.copying.uilayer_2;

import android.view.View;
import android.widget.Toast;

import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.utils.BleConnection;

class BtnChangeAddListener implements View.OnClickListener {
    final BtnChangeActivity activity;
    BtnChangeAddListener(BtnChangeActivity activity){ this.activity = activity; }
    public void onClick(View v) {
        if (activity.isSelectionComplete()) {
            activity.entries.add(activity.selected);
            activity.resetSelection();
            // Below four stored entries another side is shown. With 4 or more entries only a toast
            // appears.
            if (activity.entries.size() < 4) {
                BleConnection.sendRawBytes(null);
                activity.showSide(true);
            } else {
                Toast.makeText(CopyingApp.getInstance(), "子机按键个数最多是四个", Toast.LENGTH_SHORT).show();
            }
            // This is the same bound as above. With 3 entries, 3+1 <= 4 holds and the info text is
            // refreshed; with 4 entries it is not.
            if (activity.entries.size()+1 <= 4) {
                activity.updateInfoText();
            }
        } else {
            Toast.makeText(CopyingApp.getInstance(), "此次按键信息未完成", Toast.LENGTH_SHORT).show();
        }
    }
}
