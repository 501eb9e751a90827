/*
 * Opens KeyDetailActivity for the tapped key in KeylistActivity.
 */
package com.galreren.soft.copying.uilayer_2;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.galreren.soft.copying.bean.Key.Data;
import com.galreren.soft.copying.uilayer.KeyDetailActivity;

class KeylistItemClickListener implements AdapterView.OnItemClickListener {
    final KeylistActivity activity;

    KeylistItemClickListener(KeylistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes activity.datas directly, so datas must hold the items in the order the
        // list shows them.
        Data data = (Data) activity.datas.get(position);

        Intent intent = new Intent(activity, KeyDetailActivity.class);
        // Passes "Door" as false and the key's id as "id" to the detail screen.
        intent.putExtra("Door", false);
        intent.putExtra("id", data.getId());
        activity.startActivity(intent);
    }
}
