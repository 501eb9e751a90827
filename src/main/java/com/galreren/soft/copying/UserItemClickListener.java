/*
 * Handles a tap on a user row. With no item listener it opens that user's profile screen;
 * otherwise it forwards the tap to the listener.
 */
package com.galreren.soft.copying;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean_2.chat2.chat_.NoticesUser;
import com.galreren.soft.copying.uilayer_2.PersonActivity;

final class UserItemClickListener extends ItemClickHelper.ItemClickBase {
    final NoticesUser user;
    final int position;
    final AdapterView.OnItemClickListener itemListener;

    UserItemClickListener(AdapterView.OnItemClickListener itemListener, NoticesUser user, int position) {
        this.itemListener = itemListener;
        this.user = user;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (itemListener == null) {
            // The intent is built on the application context but started from
            // AppConfig.currentActivity. A failed start, such as one from a null current activity,
            // is swallowed.
            Intent i = new Intent(CopyingApp.getInstance(), PersonActivity.class);
            i.putExtra("data", user);
            try {
                AppConfig.currentActivity.startActivity(i);
            } catch (Exception ignore) {
            }
        } else {
            // Parent null and id 0, as in ItemClickWrapper.
            itemListener.onItemClick(null, v, position, 0);
        }
    }
}
