package com.galreren.soft.copying.bean;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;

/**
 * A development request of the user, as the list shows it.
 */
public class DevelopAsk extends State {

    /**
     * The label of the current status (pending, developing, done, cancelled).
     */
    @Override
    public String getStateDevelop() {
        return CopyingApp.getInstance().getResources().getStringArray(R.array.stateStrs)[status];
    }
}
