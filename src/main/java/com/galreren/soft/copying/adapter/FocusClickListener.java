/*
 * Sends a follow toggle for one row and keeps that row's model, picture and label, so
 * FocusToggleCallback can update them when the reply arrives.
 */
package com.galreren.soft.copying.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galreren.soft.copying.api2.UserInfoTask;
import com.galreren.soft.copying.bean_2.chat2.Focus;

class FocusClickListener implements View.OnClickListener {
    final Focus focus;
    final ImageView photoView;
    final TextView focusText;
    final FocusAdapter adapter;

    FocusClickListener(FocusAdapter adapter, Focus focus, ImageView photoView, TextView focusText) {
        this.adapter = adapter;
        this.focus = focus;
        this.photoView = photoView;
        this.focusText = focusText;
    }

    @Override
    public void onClick(View v) {
        // Only the row's id is sent; nothing on screen changes until the callback sees code 200 or
        // 201.
        UserInfoTask.sendByCode(focus.getId(), new FocusToggleCallback(this));
    }
}
