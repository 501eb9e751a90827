/*
 * Click listener that hides ZoneFragment's bottom bar and soft keyboard when the view is tapped.
 */
package com.galreren.soft.copying.fragment;

import android.view.View;

class HideKeyboardListener implements View.OnClickListener {
    final ZoneFragment host;
    HideKeyboardListener(ZoneFragment host)
    {
        this.host=host;
    }
    @Override
    public void onClick(View v) {
        host.hideKeyboard(true);
    }
}
