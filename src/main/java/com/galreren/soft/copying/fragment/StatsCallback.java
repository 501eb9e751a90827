/*
 * Shows two counters from the stats JSON, "copy" and "rebirth", in PowerFragment's text views, and
 * hides the refresh spinner on success or failure.
 */
package com.galreren.soft.copying.fragment;

import android.widget.TextView;

import com.galreren.soft.copying.R;
import com.galreren.utils.TaskCallback;

import org.json.JSONException;
import org.json.JSONObject;

class StatsCallback extends TaskCallback {
    final PowerFragment host;

    StatsCallback(PowerFragment host) {
        this.host = host;
    }

    @Override
    public void onSuccess(Object b) {
        host.refreshLayout.setRefreshing(false);
        if (b != null) {
            JSONObject obj = (JSONObject) b;
            try {
                // Both values are read before any text is set, so a missing or non-integer key
                // leaves both views unchanged.
                int num1 = obj.getInt("copy");
                int num2 = obj.getInt("rebirth");
                // Pads single digits to two characters: 7 becomes "07" and 12 stays "12".
                String suf1 = num1 < 10 ? "0" + num1 : "" + num1;
                // getView must be non-null here, so the fragment's view has to exist when the
                // callback arrives.
                TextView st1 = ((TextView) host.getView().findViewById(R.id.textView60));
                st1.setText(suf1);
                String suf2 = num2 < 10 ? "0" + num2 : "" + num2;
                TextView st2 = ((TextView) host.getView().findViewById(R.id.textView61));
                st2.setText(suf2);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(Object a) {
        host.refreshLayout.setRefreshing(false);
    }
}
