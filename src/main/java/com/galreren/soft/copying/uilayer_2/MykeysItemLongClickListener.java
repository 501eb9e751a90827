/*
 * On a long press, shows one shared DeleteDialog, created on first use and stored in keysAdapter,
 * and points its OK button at the key just pressed.
 */
package com.galreren.soft.copying.uilayer_2;

import android.view.View;
import android.widget.AdapterView;

import com.galreren.soft.copying.dialog.DeleteDialog;

class MykeysItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final MykeysActivity activity;

    MykeysItemLongClickListener(MykeysActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        if (activity.keysAdapter == null) {
            activity.keysAdapter = new DeleteDialog(activity);
        }

        // The OK listener is replaced on each long press, so it deletes the most recently pressed
        // position.
        activity.keysAdapter.setOkListener(new MykeyDeleteClickListener(this, position));
        activity.keysAdapter.show();

        // Returning true consumes the long press, so no item click follows it.
        return true;
    }
}
