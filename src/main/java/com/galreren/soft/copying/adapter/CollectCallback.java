/*
 * Handles the server reply to a collect click: it reads the Root code, sets the post's collect
 * flag to true on "200" or false on "201" and redraws the owning adapter. Any other code leaves
 * the flag alone, and the reply message is shown as a toast in every case.
 */
package com.galreren.soft.copying.adapter;

import android.widget.Toast;

import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean.Root;
import com.galreren.utils.TaskCallback;

class CollectCallback extends TaskCallback {
    final CollectClickListener holder;

    CollectCallback(CollectClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(Object arg) {
        Root root = (Root) arg;
        if ("200".equals(root.getCode())) {
            holder.post.setCollect(true);
            holder.owner.notifyDataSetChanged();
        } else if ("201".equals(root.getCode())) {
            holder.post.setCollect(false);
            holder.owner.notifyDataSetChanged();
        }
        Toast.makeText(CopyingApp.getInstance(), root.getMsg(), Toast.LENGTH_SHORT).show();
    }
}
