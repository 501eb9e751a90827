/*
 * Shows a help popup built from the jf_help string resource as a drop-down under the clicked view;
 * every click builds a new popup.
 */
package com.galreren.soft.copying.view;

import android.view.View;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.popup.HelpPopupWindow;

class JfHelpClickListener implements View.OnClickListener {
    final MineFragment owner;

    JfHelpClickListener(MineFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        new HelpPopupWindow(owner.activity18, R.string.jf_help).showAsDropDown(v);
    }
}
