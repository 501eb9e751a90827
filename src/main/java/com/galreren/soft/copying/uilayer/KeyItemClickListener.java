/*
 * Opens KeyDetailActivity for the tapped key and passes the key's id and the activity's doorOpen
 * value.
 */
package com.galreren.soft.copying.uilayer;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.galreren.soft.copying.bean.Key.Data;

class KeyItemClickListener implements AdapterView.OnItemClickListener {
    final KeyActivity activity;

    KeyItemClickListener(KeyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, KeyDetailActivity.class);
        // position indexes the loaded key list, so activity.response must be set before any row
        // can be tapped.
        intent.putExtra("id", ((Data) activity.response.getData().get(position)).getId());
        intent.putExtra("Door", activity.doorOpen);
        activity.startActivity(intent);
    }
}
