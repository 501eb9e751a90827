/*
 * Passes AppHolder's enter and leave events to the ProductionFragment's UI thread, running
 * ClickTrigger on enter and ErrorTextSetter on leave.
 */
package com.galreren.soft.copying.fragment;

import com.galreren.soft.copying.holder.AppHolder;

class UiCallback extends AppHolder {
    final ProductionFragment host;
    UiCallback(ProductionFragment host)
    {
        this.host=host;
    }
    @Override
    public void onEnter() {
        host.activity8.runOnUiThread(new ClickTrigger(this));
    }

    @Override
    public void onLeave() {
        host.activity8.runOnUiThread(new ErrorTextSetter(this));
    }
}
