/*
 * Runs once a delete is confirmed: it removes the path at the parent's position, syncs the adapter
 * count to the remaining paths and redraws, then has the activity drop its image at the same
 * index.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import android.view.View;

class ConfirmDeleteListener implements View.OnClickListener {

    final DeletePicClickListener parent;

    ConfirmDeleteListener(DeletePicClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
        parent.adapter.getRawPaths().remove(parent.position);
        parent.adapter.setCount(parent.adapter.getRawPaths().size());
        parent.adapter.notifyDataSetChanged();

        parent.adapter.activity.removeImageAt(parent.position);
    }
}
