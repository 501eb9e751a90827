/*
 * Item click listener for MykeysActivity whose onItemClick ignores every tap.
 */
package com.galreren.soft.copying.uilayer_2;

import android.view.View;
import android.widget.AdapterView;

class MykeysNoopItemClickListener implements AdapterView.OnItemClickListener {
    final MykeysActivity activity;

    MykeysNoopItemClickListener(MykeysActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}
