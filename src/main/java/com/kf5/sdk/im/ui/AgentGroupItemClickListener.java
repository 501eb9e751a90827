/*
 * Handles a tap in the agent group list by broadcasting the chosen group's key under "data_key"
 * and then closing the chooser.
 */
package com.kf5.sdk.im.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.kf5.sdk.system.utils.ClickThrottle;

class AgentGroupItemClickListener implements AdapterView.OnItemClickListener {
    final AgentGroupChoseActivity activity;
    final AgentGroupChoseActivity.AgentGroupAdapter adapter;

    AgentGroupItemClickListener(AgentGroupChoseActivity activity,AgentGroupChoseActivity.AgentGroupAdapter adapter){
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Repeated taps on the same view are ignored, so a double tap does not send two
        // broadcasts.
        if (ClickThrottle.isRepeatClick(view)){
            return;
        }
        Intent tagIntent = new Intent("com.chosen.kf5sdk.SELECT_AGENT_GROUP");
        try {
            // The position is shifted by one, so tapping row 1 reads adapter item 0. If the lookup
            // throws, the broadcast is still sent, but without the key.
            tagIntent.putExtra("data_key", adapter.getItem(position - 1).getKey());
        } catch (Exception e) {
            e.printStackTrace();
        }
        activity.sendBroadcast(tagIntent);
        activity.finish();
    }
}
