/*
 * Shows the phone's photos in a grid, with an album list toggled by the kind text. Ticking is
 * handled by PhotoAdapter, and picking an album goes through KindItemClickListener. The done
 * button's listener collects the ticks through getSelectedPhotos.
 */
package com.galreren.soft.copying.uilayer;

import android.os.Bundle;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.adapter.KindAdapter;
import com.galreren.soft.copying.adapter.PhotoAdapter;
import com.galreren.soft.copying.bean.Photo;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks up to "n" photos from the phone's albums; the done button returns them as "photos"
 * (result code 111).
 */
public class PhotoActivity extends BaseActivity {
    PhotoAdapter photoSource;
    TextView kindView;
    KindAdapter kindAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo);
        photoSource = new PhotoAdapter();
        // Without the "n" extra, the selection limit defaults to 9.
        photoSource.setSelectLimit(getIntent().getIntExtra("n", 9));
        ((GridView) findViewById(R.id.photoGrid)).setAdapter(photoSource);
        kindView = (TextView) findViewById(R.id.kindTxt);
        ListView kindList = (ListView) findViewById(R.id.kindList);
        // The album list is filled from the kinds that photoSource found.
        kindAdapter = new KindAdapter(this, photoSource.getKinds());
        kindList.setAdapter(kindAdapter);
        kindList.setOnItemClickListener(new KindItemClickListener(this, kindList));
        kindView.setOnClickListener(new ListVisibilityToggleListener(this, kindList));
        findViewById(R.id.ok).setOnClickListener(new PhotoSelectDoneListener(this));
    }

    /**
     * The photos ticked in any album.
     */
    List<Photo> getSelectedPhotos() {
        List<Photo> selected = new ArrayList<>();
        // Walks every photo across all albums, not just the one shown, and keeps each with its tag
        // flag set, in the adapter's order.
        for (Photo p : photoSource.getAllPhotos()) {
            if (p.isTag()) {
                selected.add(p);
            }
        }
        return selected;
    }
}
