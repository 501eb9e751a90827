/*
 * A long press on a picked photo opens a preview of all picked paths, starting at the pressed one.
 */
package com.galreren.soft.copying.uilayer;

import android.view.View;
import android.widget.AdapterView;

import com.galreren.soft.copying.adapter.PhotoPickAdapter;
import com.galreren.soft.copying.dialog.PhotoPreviewDialog;

final class MykeyLongClickListener implements android.widget.AdapterView.OnItemLongClickListener {
    final MykeydetailActivity activity;
    final PhotoPickAdapter adapter;

    MykeyLongClickListener(MykeydetailActivity activity, PhotoPickAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // No preview opens while the adapter needs a refresh or holds no paths.
        if (adapter.needsRefresh()) {
            return false;
        }
        if (adapter.getPaths().size() > 0) {
            // The preview dialog is created on first use and kept in the activity, so later long
            // presses reuse it.
            if (activity.cwHelper == null) {
                activity.cwHelper = new PhotoPreviewDialog(activity);
            }
            activity.cwHelper.showPaths(adapter.getPaths(), position);
        }
        // Returning false reports the long press as not consumed.
        return false;
    }
}
