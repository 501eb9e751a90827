/*
 * Run on the UI thread when UiCallback's onEnter fires. It clicks the host's panel2 if that view
 * exists and MainActivity is the current activity, then confirms the menu selection.
 */
package com.galreren.soft.copying.fragment;

import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.adapter.HomeMenuAdapter;
import com.galreren.soft.copying.view.MainActivity;

class ClickTrigger implements Runnable {
    final UiCallback parent;
    ClickTrigger(UiCallback parent)
    {
        this.parent=parent;
    }
    @Override
    public void run() {
        try
        {
            if(parent.host.panel2!=null
                    &&AppConfig.currentActivity!=null&&AppConfig.currentActivity instanceof MainActivity)
            {
                parent.host. panel2.callOnClick();
            }
        }
        catch(Exception e)
        {

        }
        // Runs even when the click threw, because any exception above is swallowed.
        HomeMenuAdapter.confirmSelection();
    }
}
