package com.galreren.photoselector.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Returns the tapped picture's path to the caller in the "path" extra.
 */
class PhotoSelectorItemClickListener implements AdapterView.OnItemClickListener {
    final PhotoSelectorActivity activity;

    PhotoSelectorItemClickListener(PhotoSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        intent.putExtra("path", activity.paths.get(position));
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
