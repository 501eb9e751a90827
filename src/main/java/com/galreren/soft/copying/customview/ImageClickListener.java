/*
 * Forwards an image click to the owning Mrecyclerview's clickListener when one is set, passing
 * null instead of the view, so listeners cannot use their argument.
 */
package com.galreren.soft.copying.customview;

import android.view.View;

class ImageClickListener implements View.OnClickListener {

    final ImageAdapter imageAdapter;

    ImageClickListener(ImageAdapter adapter) {
        this.imageAdapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (imageAdapter.mrecyclerview.clickListener != null) {
            imageAdapter.mrecyclerview.clickListener.onClick(null);
        }
    }
}
