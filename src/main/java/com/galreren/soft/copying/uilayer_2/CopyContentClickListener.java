/*
 * Copies the current item's content to the system clipboard, shows the tag620 toast and closes
 * morePopup.
 */
package com.galreren.soft.copying.uilayer_2;

import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;

class CopyContentClickListener implements View.OnClickListener {
    final ContentActivity activity;

    CopyContentClickListener(ContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // "clipboard" is the value of Context.CLIPBOARD_SERVICE, so this returns an
        // android.content.ClipboardManager.
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService("clipboard");
        clipboard.setText(activity.chatData.getContent());
        CopyingApp app = CopyingApp.getInstance();
        Toast.makeText(app, app.getString(R.string.tag620), 0).show();
        activity.morePopup.dismiss();
    }
}
