/*
 * Row tap handler for VideoAdapter that checks the network state before handing off to
 * AdClickListener.
 */
package com.galreren.soft.copying.adapter2;

import android.view.View;

import com.galreren.soft.copying.view.support.NetworkUtils;

class VideoClickListener implements View.OnClickListener {
        final VideoAdapter owner;
        final int position;

        VideoClickListener(VideoAdapter owner, int position) {
            this.owner = owner;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // With no active network, the tap is ignored.
            if (NetworkUtils.getActiveNetworkInfo2() == null) return;
            View.OnClickListener listener = new AdClickListener(this);
            // If showWifiDialogIfNeeded returns false, the ad screen opens at once; otherwise the
            // listener is handed to that call instead.
            if (!NetworkUtils.showWifiDialogIfNeeded(listener,
                    owner.context, null))
                listener.onClick(v);
        }
    }
