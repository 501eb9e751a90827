/*
 * Opens ZaiShengActivityActivity2 with "fragment" set to 0; ZaiShengFragmentClickListener passes 1
 * to the same screen.
 */
package com.galreren.soft.copying.adapter;

import android.content.Intent;
import android.view.View;

import com.galreren.soft.copying.uilayer.ZaiShengActivityActivity2;

class ZaiShengClickListener implements View.OnClickListener {
    final HomeMenuAdapter adapter;

    ZaiShengClickListener(HomeMenuAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // No connection check is made before opening, unlike the key copy listeners.
        Intent intent =new Intent(adapter.activity, ZaiShengActivityActivity2.class);
        intent.putExtra("fragment",0);
        adapter.activity.startActivity(intent);
    }
}
