/*
 * Opens AdVideoActivity when clicked. It passes the host fragment's dataPath under the "data"
 * extra and starts the activity through the fragment, using the host's activity field as the
 * Intent context.
 */
package com.galreren.soft.copying.fragment;

import android.content.Intent;
import android.view.View;

import com.galreren.soft.copying.uilayer_2.AdVideoActivity;

class AdVideoClickListener implements View.OnClickListener{
    final PicMatchFragment host;

    AdVideoClickListener(PicMatchFragment host) {
        this.host=host;
    }

    @Override
    public void onClick(View v) {
        Intent intent=new Intent(host.activity,AdVideoActivity.class);
        intent.putExtra("data",host.dataPath);
        host.startActivity(intent);
    }
}
