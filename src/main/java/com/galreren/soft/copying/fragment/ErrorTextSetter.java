/*
 * Run on the UI thread from UiCallback.onLeave to set the host's state text to the xzsb string.
 */
package com.galreren.soft.copying.fragment;

import com.galreren.soft.copying.R;

class ErrorTextSetter implements Runnable {
    final UiCallback parent;
    ErrorTextSetter(UiCallback parent)
    {
        this.parent=parent;
    }
    @Override
    public void run() {
        parent.host.stateText.setText(R.string.xzsb);
    }
}
