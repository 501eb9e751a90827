/*
 * Result handler for AccountTask.loadAll: it stops the refresh spinner in both outcomes, then
 * writes the copy and rebirth counts into the fragment's views.
 */
package com.galreren.soft.copying.view;

import org.json.JSONException;
import org.json.JSONObject;

import com.galreren.utils.TaskCallback;

class StatsCallback extends TaskCallback {
    private final MineFragment owner;

    StatsCallback(MineFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object result) {
        owner.refreshLayout3.setRefreshing(false);
        // A null result leaves the counts as they were, once the spinner has stopped.
        if (result == null)
            return;

        JSONObject json = (JSONObject) result;
        try {
            final int copy = json.getInt("copy");
            final int rebirth = json.getInt("rebirth");

            String str;
            // Counts below 10 get a leading zero to show two digits, so 7 becomes "07" while 12
            // stays "12".
            if (copy < 10) str = "0"; else str = "";
            str += copy;
            owner.copyView.setText(str);
            if (rebirth < 10) str = "0"; else str = "";
            str += rebirth;
            owner.rebirthView.setText(str);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Object result) {
        owner.refreshLayout3.setRefreshing(false);
    }
}
