package com.galreren.soft.copying.uilayer_2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Returns the tapped row's position under "data"; ChatActivity looks the user up in its own list.
 */
class AtItemClickListener implements AdapterView.OnItemClickListener {
    final AtActivity activity;

    AtItemClickListener(AtActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        intent.putExtra("data", position);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
