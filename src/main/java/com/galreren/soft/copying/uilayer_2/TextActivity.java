/*
 * Text entry screen with a content field and a picture control. When started with type 0, it shows
 * the intent's data URI as a single thumbnail in a grid.
 */
package com.galreren.soft.copying.uilayer_2;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.adapter.PhotoThumbAdapter;
import com.galreren.soft.copying.uilayer.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class TextActivity extends BaseActivity {

    private View picView;
    EditText contentEdit;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);

        // Must run first: it assigns picView, which initPicListener dereferences.
        initViews();
        initPicListener();
    }

    private void initPicListener() {
        picView.setOnClickListener(new TextInputClickListener(this));
    }

    void initViews() {
        contentEdit = (EditText) findViewById(R.id.content);
        picView = findViewById(R.id.pic);
        GridView gridView = (GridView) findViewById(R.id.gd);

        // type defaults to -1, so without the extra no thumbnail grid or item listener is set up.
        int type = getIntent().getIntExtra("type", -1);
        if (type == 0){
            Uri uri = getIntent().getData();
            List<Uri> uris = new ArrayList<Uri>();
            uris.add(uri);
            // The thumbnail adapter gets only the one URI taken from the intent's data.
            PhotoThumbAdapter adapter = new PhotoThumbAdapter(null);
            adapter.setPhotoUris(uris);
            gridView.setAdapter(adapter);
            // Item clicks in the grid go to TextVideoItemClickListener, and this listener is
            // attached only in the type 0 branch.
            gridView.setOnItemClickListener(new TextVideoItemClickListener(this));
        }
    }

}
