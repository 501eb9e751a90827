/*
 * Closes the adapter's share popup; it is attached in showShareMenu only after sharePopup has been
 * created.
 */
package com.galreren.soft.copying.adapter;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    DismissClickListener(PostListAdapter a) {
        owner = a;
    }

    final PostListAdapter owner;

    @Override
    public void onClick(View view) {
        owner.sharePopup.dismiss();
    }
}
