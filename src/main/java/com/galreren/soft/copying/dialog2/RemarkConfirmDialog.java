/*
 * Dialog that collects a title, a remark and one picture. onCreate binds the views, which callers
 * read through the getters, and sets up a RemarkPicPopup grid whose popup is anchored on rootView.
 * OK closes the dialog and calls listener with null only when the title is not empty.
 */
package com.galreren.soft.copying.dialog2;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.adapter.PhotoPickAdapter;
import com.galreren.soft.copying.dialog.BaseDialog;
import com.galreren.soft.copying.view.callback.Callback2;

public class RemarkConfirmDialog extends BaseDialog {
    TextView titleView;
    //留言
    private TextView remarkView;
    //图片
    private GridView picGrid;

    /**
     * The getters return null until onCreate has run, because the views are only looked up there.
     */
    public TextView getTitleView() {
        return titleView;
    }

    public TextView getRemarkView() {
        return remarkView;
    }

    public GridView getPicGrid() {
        return picGrid;
    }

    final Callback2 listener;

    /**
     * The anchor for the photo popup. It is null until onCreate has run.
     */
    View rootView;

    public RemarkConfirmDialog(@NonNull Context context, Callback2 listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.remark_shop_confirm_dialog);

        rootView = findViewById(R.id.kezi_root);

        titleView = findViewById(R.id.kezi);

        remarkView = findViewById(R.id.bz);

        picGrid = findViewById(R.id.kz_pic);
        // Passes false for isQRcode, and the adapter holds this dialog so it can reach rootView.
        PhotoPickAdapter photoAdapter = new RemarkPicPopup(this, activity, false);
        photoAdapter.setSelectMode(false, 1);
        photoAdapter.setLoginRequired(true);
        picGrid.setAdapter(photoAdapter);

        findViewById(R.id.buttonOk).setOnClickListener(new RemarkOkListener(this));

        findViewById(R.id.imageViewClose).setOnClickListener(new RemarkCloseListener(this));
    }
}
