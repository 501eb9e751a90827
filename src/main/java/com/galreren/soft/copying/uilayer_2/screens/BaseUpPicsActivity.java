/*
 * Base for screens that pick and upload up to six pictures. setContentView puts a PicAdapter in
 * select mode into the picture grid and sizes the grid. showConfirmDialog arms a single upload,
 * which loadImageItem starts for the adapter's selected picture when it is given that item's
 * position and view. onActivityResult hands picked results to the adapter and resizes the grid.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.adapter.PhotoPickAdapter;
import com.galreren.soft.copying.api2.DevelopTask;
import com.galreren.soft.copying.bean.UploadPicData;
import com.galreren.soft.copying.uilayer.BaseActivity;
import com.galreren.utils.ApiUrls;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BaseUpPicsActivity
        extends BaseActivity {

    protected TextView picCountText;
    public GridView gridView;
    public PhotoPickAdapter adapter;
    /**
     * Set by showConfirmDialog and cleared when an upload starts, so each arming uploads only
     * once.
     */
    private boolean needLoad;

    /**
     * The capacity matches the six-picture limit set on the adapter.
     */
    protected List<UploadPicData> picList = new ArrayList<>(6);

    protected void removeImageAt(int imagePos) {
        // A position out of range is ignored and leaves the list unchanged.
        try {
            this.picList.remove(imagePos);
        } catch (Exception ignore) {

        }

    }

    protected void loadImageItem(final int imagePos, final View convertView,
                               final ViewGroup parent,
                               List<String> rawPaths) {

        ProgressBar progressBar = convertView.findViewById(R.id.progressBar);
        progressBar.setTag(imagePos); //associate position with ProgressBar
        progressBar.setVisibility(View.INVISIBLE); //hide by default

        // upload the selected picture once after a load was requested
        if (imagePos < rawPaths.size() && adapter.getSelectedPosition() == imagePos) {

            if (this.needLoad) {
                // Cleared before the upload call, so binding the same item again does not start a
                // second upload.
                this.needLoad = false;

                // The path comes from getPaths, while the range check above uses rawPaths.
                final String path = adapter.getPaths().get(imagePos);

                // getUploadUrl() returns the upload URL here; a subclass overrides it to
                // upload elsewhere.
                DevelopTask.uploadFile(
                        this.getUploadUrl(),
                        new File(path),
                        new UploadPicCallback(this, imagePos)
                );
            }

        }

    }

    protected String getUploadUrl() {
        return ApiUrls.productUploadUrl;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        adapter.handlePermissionResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        adapter.handleActivityResult(requestCode, resultCode, data);

        List<String> list = adapter.getRawPaths();
        if (list != null) {
            // Null raw paths leave the height unchanged.
            updatePicHeight(list.size());
        }

    }

    // grid height for the pictures plus the add cell, three per row
    private void updatePicHeight(int picCount) {
        int i = picCount + 1;
        // Rows are i / 3 rounded up. For example, 4 pictures give i = 5 and 2 rows, so at density
        // 3 the height is (2 * 108 + 10) * 3 = 678 px.
        int rows = i % 3 == 0 ? i / 3 : i / 3 + 1;

        int scale = 10;
        ViewGroup.LayoutParams param = gridView.getLayoutParams();

        param.height = (int) ((rows * getRowHeight() + scale) *
                getResources().getDisplayMetrics().density);
        gridView.invalidate();
    }


    @Override
    public void setContentView(int layoutResID) {

        // super has to run first, so the picture views exist before findViewById looks for them.
        super.setContentView(layoutResID);

        this.picCountText = (TextView) findViewById(R.id.textViewPicCount);

        gridView = (GridView) findViewById(R.id.key_picGridView);

        gridView.setAdapter(adapter = new PicAdapter(this, this, false));
        adapter.setSelectMode(true, 6);
        adapter.setLoginRequired(true);
        // With no pictures there is one row for the add cell: (108 + 10) times the density.
        updatePicHeight(0);
    }

    protected void showConfirmDialog() {
        needLoad = true;
    }

    protected int getItemLayoutId() {
        return R.layout.img_select_item_progress;
    }

    protected int getRowHeight() {
        // Row height in dp; updatePicHeight scales it by the display density.
        return 108;
    }
}
