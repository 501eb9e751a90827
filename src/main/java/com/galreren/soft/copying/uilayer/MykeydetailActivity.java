/*
 * Shows and edits one saved key. onCreate hides the content, wires each view to a listener that
 * calls back into the activity, and loads the key through ShopApi; populateDetail then fills the
 * name, title and note from the MykeydetailRoot answer. Name and note edits pass through
 * sendRequest and MykeyEditCallback. addToCart collects the token, id and code and starts a
 * KeyCopyController whose callback, MykeyBridge, carries them. onActivityResult puts a chosen code
 * into csdmView under requestCode and hands every other result to the photo adapter.
 */
package com.galreren.soft.copying.uilayer;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.adapter.PhotoPickAdapter;
import com.galreren.soft.copying.api2.ShopApi;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean.Mykey;
import com.galreren.soft.copying.bean.MykeydetailRoot;
import com.galreren.soft.copying.dialog.InputDialog;
import com.galreren.soft.copying.dialog.PhotoPreviewDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One of "my keys" (extra "id"): its name and note are edited in place, pictures added, its code
 * set, and the key regenerated with the copier (userKeyRebirthUrl).
 */
public class MykeydetailActivity extends BaseActivity {
    /**
     * Request code for the code chooser; a RESULT_OK answer under it puts the returned "data" text
     * into csdmView.
     */
    static int requestCode = 2001;

    GridView imageGrid;
    TextView csdmView;
    TextView nameView;
    TextView titleView;
    TextView descView;
    View scButton;
    View scrollView;
    SwipeRefreshLayout refreshLayout;
    /**
     * Backs the type spinner; the ArrayAdapter built in onCreate holds this same list.
     */
    List fwhList = new ArrayList();
    PhotoPreviewDialog cwHelper;
    PhotoPickAdapter photoAdapter;
    InputDialog inputDialog;
    private View typeLayout;
    private KeyCopyController copyController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mykeydetail);
        titleView = (TextView) findViewById(R.id.titleTxt);
        nameView = (TextView) findViewById(R.id.name);
        // Name and note share one listener class, with a separate instance for each.
        nameView.setOnClickListener(new NameClickListener(this));
        descView = (TextView) findViewById(R.id.bz);
        descView.setOnClickListener(new NameClickListener(this));
        csdmView = (TextView) findViewById(R.id.csdm);
        csdmView.setOnClickListener(new CsdmClickListener(this));
        scrollView = findViewById(R.id.scrollView);
        // The content starts hidden, and nothing in onCreate shows it again.
        scrollView.setVisibility(View.GONE);
        typeLayout = findViewById(R.id.typeLayout);
        Spinner typeSpinner = (Spinner) findViewById(R.id.typeSpinner);
        typeSpinner.setAdapter(new ArrayAdapter(this, android.R.layout.simple_spinner_item, fwhList));
        typeSpinner.setOnItemSelectedListener(new MykeyTypeSelectedListener(this));
        imageGrid = (GridView) findViewById(R.id.imageGrid);
        photoAdapter = new PhotoPickAdapter(this, false);
        imageGrid.setAdapter(photoAdapter);
        imageGrid.setOnItemLongClickListener(new MykeyLongClickListener(this, photoAdapter));
        findViewById(R.id.addPic).setOnClickListener(new MykeyAddClickListener(this));
        scButton = findViewById(R.id.sc);
        scButton.setOnClickListener(new ScClickListener(this));
        findViewById(R.id.bc).setOnClickListener(new BcClickListener(this));
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.sw);
        refreshLayout.setOnRefreshListener(new MykeyRefreshListener(this));
        // The load starts last, after every view populateDetail writes to has been found.
        loadKeyDetail();
    }

    /**
     * Loads the key; MykeyDataCallback shows it.
     */
    void loadKeyDetail() {
        // A missing id extra sends -1.
        ShopApi.loadKeyDetail(getIntent().getIntExtra("id", -1), new MykeyDataCallback(this));
    }

    void populateDetail(Object data) {
        // data must be a MykeydetailRoot, or the cast throws ClassCastException.
        Mykey key = ((MykeydetailRoot) data).getData();
        nameView.setText(key.getName());
        titleView.setText(key.getName());
        // The note view shows the key's fit field.
        descView.setText(key.getFit());
    }

    /**
     * Asks for the new name (isName) or note, titled title and filled with value; it is then
     * shown and sent.
     */
    void sendRequest(int id, boolean isName, String title, String value) {
        // Each edit builds a new dialog, stored in inputDialog so MykeyEditCallback can dismiss
        // it.
        inputDialog = new InputDialog(this, new MykeyEditCallback(this, id, isName));
        inputDialog.setTitle(title);
        ((TextView) inputDialog.findViewById(R.id.editText)).setText(value);
        inputDialog.show();
    }

    void updateTypeVisibility(int visibility) {
        typeLayout.setVisibility(visibility);
    }

    /**
     * Regenerates the key with the copier; the request goes through MykeyBridge.
     */
    public void addToCart(View v) {
        Map<String, String> params = new HashMap<>();
        params.put("token", CopyingApp.getUserData().getToken());
        // A missing id extra gives -1, as in loadKeyDetail.
        params.put("id", "" + getIntent().getIntExtra("id", -1));
        // The code is whatever csdmView shows at tap time, normally the value the chooser
        // returned.
        params.put("code", csdmView.getText().toString());
        // The controller is created once and reused, while its callback is replaced on every tap,
        // so each run carries the latest params.
        if (copyController == null) {
            copyController = new KeyCopyController();
        }
        copyController.setCallback(new MykeyBridge(this, params));
        // reset runs before onRetry(0), the same order the copy screen uses.
        copyController.reset();
        copyController.onRetry(0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == MykeydetailActivity.requestCode && resultCode == RESULT_OK) {
            csdmView.setText(data.getStringExtra("data"));
        } else {
            // Any other request code, and a code pick that was not RESULT_OK, goes to the photo
            // adapter.
            photoAdapter.handleActivityResult(requestCode, resultCode, data);
        }
    }
}
