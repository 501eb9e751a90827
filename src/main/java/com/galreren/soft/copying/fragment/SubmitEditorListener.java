/*
 * Editor listener that submits ZoneFragment's input when the keyboard's send action fires.
 */
package com.galreren.soft.copying.fragment;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class SubmitEditorListener implements TextView.OnEditorActionListener {
    final ZoneFragment host;
    SubmitEditorListener(ZoneFragment host)
    {
        this.host=host;
    }
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if(actionId== EditorInfo.IME_ACTION_SEND)
        {
            host.submit();
        }
        // Returns true for every action, so other editor actions are consumed too.
        return true;
    }
}
