package com.galreren.soft.copying.adapter;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean.Root;
import com.galreren.utils.TaskCallback;

/**
 * Code "200" shows and keeps on the row's model the followed state, "201" the unfollowed state. Any
 * other code leaves the views and the model as they were.
 */
class FocusToggleCallback extends TaskCallback {
    final FocusClickListener holder;

    FocusToggleCallback(FocusClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(Object root) {
        Root r = (Root)root;
        if ("200".equals(r.getCode())) {
            holder.focus.setAttention(true);
            holder.photoView.setImageResource(R.drawable._gz2);
            holder.focusText.setText(CopyingApp.getInstance().getString(R.string.tag11));
        } else if ("201".equals(r.getCode())) {
            holder.focus.setAttention(false);
            holder.photoView.setImageResource(R.drawable._gz1);
            holder.focusText.setText(CopyingApp.getInstance().getString(R.string.tag12));
        }
    }
}
