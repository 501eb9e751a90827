/*
 * Asks for confirmation before a picture is deleted: a tap on a row's delete icon opens a
 * TipDialog whose confirm action is a ConfirmDeleteListener that carries this row's adapter and
 * position.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import android.view.View;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.dialog2.TipDialog;

class DeletePicClickListener implements View.OnClickListener {

    final PicAdapter adapter;
    final int position;

    DeletePicClickListener(PicAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        new TipDialog(adapter.activity, adapter.activity.getResources().getString(R.string.confirm_del_pic), new ConfirmDeleteListener(this)).show();
    }
}
