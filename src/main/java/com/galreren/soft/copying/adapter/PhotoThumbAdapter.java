/*
 * Grid adapter that decodes every thumbnail on the calling thread inside getView. Photo files are
 * read through BitmapFactory at one-eighth size per side, and video Uris go through ThumbnailUtils
 * using the Uri's path. The photo list is used whenever it is non-null, so setPhotoUris only
 * matters when the adapter was built with null.
 */
package com.galreren.soft.copying.adapter;

import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean.Photo;

import java.util.List;

/**
 * Thumbnail grid over local photos, or over video Uris (set with setPhotoUris) when no photo list
 * is given.
 */
public class PhotoThumbAdapter extends BaseAdapter {

    private List<Photo> photoList;
    private List<Uri> photoUris;

    public void setPhotoUris(List<Uri> photoUris) {
        this.photoUris = photoUris;
    }

    public PhotoThumbAdapter(List<Photo> photos){
        this.photoList = photos;
    }

    @Override
    public int getCount() {
        // A photo list gives one cell per photo; without one, one cell per video Uri.
        return (photoList == null ? photoUris : photoList).size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null)
        {
            convertView = View.inflate(CopyingApp.getInstance(),R.layout.item_pic1s,null);
        }
        ImageView iv = convertView.findViewById(R.id.iv);
        iv.setImageResource(R.drawable.ic_picture_loading);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A sample size of 8 decodes a 4000 by 3000 photo as 500 by 375, 1/64 of the pixels.
        options.inSampleSize = 8;
        iv.setImageBitmap(photoList == null ? ThumbnailUtils.createVideoThumbnail(photoUris.get(position).getPath(), MediaStore.Images.Thumbnails.MINI_KIND) : BitmapFactory.decodeFile(photoList.get(position).getP(),options));
        return convertView;
    }
}
