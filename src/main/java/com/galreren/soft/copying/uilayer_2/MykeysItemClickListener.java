/*
 * Opens MykeydetailActivity for the tapped key, passing its id from the current page list at the
 * tapped position. It starts the activity for a result with request code 1111.
 */
package com.galreren.soft.copying.uilayer_2;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.galreren.soft.copying.bean.Mykey;
import com.galreren.soft.copying.uilayer.MykeydetailActivity;

class MykeysItemClickListener implements AdapterView.OnItemClickListener {
    final MykeysActivity activity;

    MykeysItemClickListener(MykeysActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, MykeydetailActivity.class);
        intent.putExtra("id", ((Mykey) activity.pages.getList().get(position)).getId());
        activity.startActivityForResult(intent, 1111);
    }
}
