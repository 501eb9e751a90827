package com.galreren.photoselector.ui;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.GridView;
import android.widget.TextView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.uilayer.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Album picker: shows the pictures of the device's media store in a grid. A tap returns the
 * picture's file path in the "path" extra with RESULT_OK; back returns nothing.
 */
public class PhotoSelectorActivity extends BaseActivity {

    final List<String> paths = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photoselector);
        TextView titleView = (TextView) findViewById(R.id.titleTxt);
        titleView.setText(R.string.photoselector_title);
        findViewById(R.id.btn_back_app).setOnClickListener(new PhotoSelectorBackListener(this));
        GridView gridView = (GridView) findViewById(R.id.gv_photos_ar);
        loadPhotos();
        gridView.setAdapter(new PhotoSelectorAdapter(this, paths));
        gridView.setOnItemClickListener(new PhotoSelectorItemClickListener(this));
    }

    /**
     * Reads the paths of the media store's pictures, newest first.
     */
    void loadPhotos() {
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor == null) {
            return;
        }
        try {
            while (cursor.moveToNext()) {
                paths.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
    }
}
