/*
 * Sets the thumbnail bitmap delivered by the loader on the ImageView captured when the row was
 * bound.
 */
package com.galreren.soft.copying.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.galreren.utils.TaskCallback;

class ThumbnailCallback extends TaskCallback{
    final VideoListAdapter parent;
    final ImageView imageView;

    ThumbnailCallback(VideoListAdapter parent,ImageView iv){
        this.parent=parent;
        this.imageView=iv;
    }

    @Override
    public void onSuccess(Object obj){
        imageView.setImageBitmap((Bitmap)obj);
    }
}
