/*
 * Accepts the PresetDialog only once all four values are picked, and otherwise shows a tag59
 * toast. On success the chosen order replaces the dialog's values array and is sent to the
 * CodeRebirthActivity context through setButtonCodes, then the dialog closes.
 */
package com.galreren.soft.copying.dialog;

import android.view.View;
import android.widget.Toast;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.uilayer.CodeRebirthActivity;

class PresetOkListener implements View.OnClickListener {
    final PresetDialog owner;

    PresetOkListener(PresetDialog host) {
        this.owner = host;
    }

    @Override
    public void onClick(View v) {
        if (owner.selected.size() != 4) {
            Toast.makeText(CopyingApp.getInstance(),
                    CopyingApp.getInstance().getString(R.string.tag59), Toast.LENGTH_SHORT).show();
        } else {
            for (int i = 0; i < owner.selected.size(); i++) {
                owner.values[i] = owner.selected.get(i);
            }

            ((CodeRebirthActivity) owner.context).setButtonCodes(owner.values);
            owner.cancel();
        }
    }
}
