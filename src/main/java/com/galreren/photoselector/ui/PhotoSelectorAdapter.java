package com.galreren.photoselector.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.galreren.soft.copying.R;

import java.io.File;
import java.util.List;

/**
 * Grid cells of PhotoSelectorActivity: one thumbnail per picture path.
 */
class PhotoSelectorAdapter extends BaseAdapter {
    final Activity activity;
    final List<String> paths;

    PhotoSelectorAdapter(Activity activity, List<String> paths) {
        this.activity = activity;
        this.paths = paths;
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public Object getItem(int position) {
        return paths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(activity, R.layout.item_photoselector, null);
        }
        ImageView imageView = (ImageView) convertView.findViewById(R.id.iv_photo_lpsi);
        Glide.with(activity).load(new File(paths.get(position))).into(imageView);
        return convertView;
    }
}
