/*
 * Runs a real-name verification form with a name field, an ID field and four single-photo pickers
 * for the front and back of an ID and a card. onCreate binds the views and listeners, then fires
 * the refresh listener once to start the first load. loadProfile asks ClearApi for the profile and
 * hands the answer to RealnameDataCallback. Activity and permission results are forwarded to
 * whichever PhotoPickAdapter sits in resultHandler. saveBitmapToFile turns a picked photo into a
 * cache file. When the stored real-name status is nonzero, the form is locked and the button gets
 * different text.
 */
package com.galreren.soft.copying.uilayer_2;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.adapter.PhotoPickAdapter;
import com.galreren.soft.copying.api2.ClearApi;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.uilayer.BaseActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class RealnameActivity extends BaseActivity {
    SwipeRefreshLayout refreshLayout;
    private View contentLayout;
    TextView submitButton;
    EditText nameInput;
    EditText idInput;
    private View idFrontLayout;
    private GridView idFrontGrid;
    private View idBackLayout;
    private GridView idBackGrid;
    private View cardFrontLayout;
    private GridView cardFrontGrid;
    private View cardBackLayout;
    private GridView cardBackGrid;

    PhotoPickAdapter idFrontAdapter;
    PhotoPickAdapter idBackAdapter;
    PhotoPickAdapter cardFrontAdapter;
    PhotoPickAdapter cardBackAdapter;
    PhotoPickAdapter[] adapters;

    /**
     * Declared as Object and cast on every use. It must hold a PhotoPickAdapter before any
     * activity or permission result arrives.
     */
    Object resultHandler;

    private SwipeRefreshLayout.OnRefreshListener refreshListener;

    /**
     * Also serves as the prefix for the cache file names written by saveBitmapToFile.
     */
    private String TAG="RealnameActivity";

    @Override
    protected void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.activity_realname);
        // This order is required. initViews binds submitButton, which
        // initListeners uses. initListeners creates refreshListener, which is null
        // before the call on the next line.
        initViews();
        initListeners();
        refreshListener.onRefresh();
    }

    /**
     * Passes this activity to RealnameDataCallback, which receives the server response. Each
     * pull-to-refresh can lead here through RealnameRefreshListener.
     */
    final void loadProfile() {
        ClearApi.fetchProfile(new RealnameDataCallback(this));
    }

    /**
     * Makes both inputs unfocusable so they can't be edited, and disables the content area and the
     * submit button. initViews calls it when the user's real-name status is nonzero.
     */
    final void lockForm() {
        nameInput.setFocusable(false);
        nameInput.setFocusableInTouchMode(false);

        idInput.setFocusable(false);
        idInput.setFocusableInTouchMode(false);

        contentLayout.setEnabled(false);
        submitButton.setEnabled(false);
    }

    private void initListeners() {
        refreshLayout=(SwipeRefreshLayout)findViewById(R.id.sw);
        refreshLayout.setOnRefreshListener(refreshListener=new RealnameRefreshListener(this));
        submitButton.setOnClickListener(new RealnameSubmitClickListener(this));
    }

    /**
     * Uses only the first bitmap and writes it as a full-quality PNG under the cache directory as
     * TAG plus id. For example, id 2 gives "RealnameActivity2", and a file of the same name is
     * overwritten. Returns null for a null or empty list, or when writing throws an IOException
     * (which includes FileNotFoundException). The finally block closes the stream even if compress
     * throws.
     */
    final File saveBitmapToFile(List<Bitmap> data, int id) {
        if(data!=null&&data.size()>0) {
            Bitmap bitmap = data.get(0);
            File file = new File(getCacheDir(), TAG + id);
            try {
                FileOutputStream out = new FileOutputStream(file);
                try {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                } finally {
                    out.close();
                }
                return file;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    protected void onActivityResult(int i, int i2, Intent intent) {
        ((PhotoPickAdapter) resultHandler).handleActivityResult(i, i2, intent);
    }

    @Override
    public void onRequestPermissionsResult(int i, @NonNull String[] strings, @NonNull int[] ints) {
        ((PhotoPickAdapter) resultHandler).handlePermissionResult(i, strings, ints);
    }

    private void initViews() {
        contentLayout=findViewById(R.id.cont);
        submitButton=(TextView)findViewById(R.id.ok);
        nameInput=(EditText)findViewById(R.id.name);
        idInput=(EditText)findViewById(R.id.ID);
        idFrontLayout=findViewById(R.id.ID1);
        idFrontGrid=(GridView)findViewById(R.id.iv_ID1);
        // All four pickers are built the same way: created with false, login required, and
        // selection limited to one photo.
        idFrontGrid.setAdapter(idFrontAdapter=new PhotoPickAdapter(this,false));
        idFrontAdapter.setLoginRequired(true);
        idFrontAdapter.setSelectMode(true,1);

        idBackLayout=findViewById(R.id.ID2);
        idBackGrid=(GridView)findViewById(R.id.iv_ID2);
        idBackGrid.setAdapter(idBackAdapter=new PhotoPickAdapter(this,false));
        idBackAdapter.setLoginRequired(true);
        idBackAdapter.setSelectMode(true,1);

        cardFrontLayout=findViewById(R.id.card1);
        cardFrontGrid=(GridView)findViewById(R.id.iv_card1);
        cardFrontGrid.setAdapter(cardFrontAdapter=new PhotoPickAdapter(this,false));
        cardFrontAdapter.setLoginRequired(true);
        cardFrontAdapter.setSelectMode(true,1);

        cardBackLayout=findViewById(R.id.card2);
        cardBackGrid=(GridView)findViewById(R.id.iv_card2);
        cardBackGrid.setAdapter(cardBackAdapter=new PhotoPickAdapter(this,false));
        cardBackAdapter.setLoginRequired(true);
        cardBackAdapter.setSelectMode(true,1);

        // A single RealnameResultCallback serves all four adapters. The adapters array keeps them
        // in the fixed order ID front, ID back, card front, card back.
        RealnameResultCallback listener=new RealnameResultCallback(this);
        adapters=new PhotoPickAdapter[]{idFrontAdapter,idBackAdapter,cardFrontAdapter,cardBackAdapter};
        idFrontAdapter.setSelectListener(listener);
        idBackAdapter.setSelectListener(listener);
        cardFrontAdapter.setSelectListener(listener);
        cardBackAdapter.setSelectListener(listener);

        // already verified: lock the form
        if(CopyingApp.getUserData().getRealName()!=0) {
            lockForm();
            submitButton.setText(CopyingApp.getInstance().getString(R.string.tag650));
        }
    }
}
