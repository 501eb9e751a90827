/*
 * On click, asks VersionApi for a version check and hands the reply to a CompareReplyCallback
 * built around this listener.
 */
package com.galreren.soft.copying.uilayer;

import android.view.View;

import com.galreren.soft.copying.api.VersionApi;

class AboutClickListener implements View.OnClickListener {
    final AboutWeActivity activity;

    AboutClickListener(AboutWeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        VersionApi.checkVersion(new CompareReplyCallback(this));
    }
}
