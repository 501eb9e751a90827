/*
 * Sends an edit request for the tapped name or bz field, with a title chosen by view id and the
 * field's current text.
 */
package com.galreren.soft.copying.uilayer;

import android.view.View;
import android.widget.TextView;

import com.galreren.soft.copying.R;

final class NameClickListener implements android.view.View.OnClickListener {
    final MykeydetailActivity activity;

    NameClickListener(MykeydetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String title = null;
        boolean isName = false;
        switch (v.getId()) {
            case R.id.bz:
                // All colons are removed, so a label such as "X:" becomes "X".
                title = activity.getString(R.string.bz).replace(":", "");
                break;
            case R.id.name:
                isName = true;
                title = activity.getString(R.string.ykmz);
                break;
        }
        int id = activity.getIntent().getIntExtra("id", -1);
        // The clicked view must be a TextView. The key id defaults to -1 when the "id" extra is
        // absent.
        activity.sendRequest(id, isName, title, ((TextView) v).getText().toString());
    }
}
