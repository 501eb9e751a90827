/*
 * Share button handler for a video row; it shows a WeChatVideoShare panel over the host screen's
 * root layout.
 */
package com.galreren.soft.copying.adapter2;

import android.app.Activity;
import android.view.View;

import com.galreren.soft.copying.uilayer.BaseActivity;

  class ShareClickListener implements View.OnClickListener {
        final VideoAdapter owner;
        final int position;

        ShareClickListener(VideoAdapter owner, int position) {
            this.owner = owner;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            WeChatVideoShare videoShare = new WeChatVideoShare(this);
            // The adapter's context must be a BaseActivity, and it is also cast to Activity; any
            // other context type throws ClassCastException.
            videoShare.show2((Activity) owner.context, ((BaseActivity) owner.context).getRootLayout());
        }
    }
