/*
 * Closes the picture popup first, then runs the wrapped listener with a null view, so the wrapped
 * listener never sees the clicked view.
 */
package com.galreren.soft.copying.popup;

import android.view.View;

class DismissThenClickListener implements View.OnClickListener {
    final PicPopupWindow popup;
    final View.OnClickListener listener;

    DismissThenClickListener(PicPopupWindow popup, View.OnClickListener listener) {
        this.popup = popup;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        popup.dismiss();
        listener.onClick(null);
    }
}
