/*
 * On a non-null result, stores it in PicMatchFragment.loadedData and sets it as the image view's
 * background, with a fixed drawable centred inside on top. A null result changes nothing.
 */
package com.galreren.soft.copying.fragment;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.galreren.soft.copying.R;
import com.galreren.utils.TaskCallback;

class BackgroundImageCallback extends TaskCallback {
    final PicMatchFragment holder;

    BackgroundImageCallback(PicMatchFragment holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(Object data) {
        if (data != null) {
            holder.loadedData = data;
            holder.imageView.setImageResource(R.drawable.tv_sel);
            holder.imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            // The result must be a Bitmap, or the cast throws.
            holder.imageView.setBackground(new BitmapDrawable((Bitmap) data));
        }
    }
}
