/*
 * Handles a click on a photo cell. It first aborts while needsRefresh reports that remote photos
 * are not yet saved. Next it notifies the select listener and stores the position. If login is not
 * required and the user data flag is false, it shows a confirm dialog that opens the picker and
 * requests the flag from the server. Otherwise it opens the popup at once and reports true to the
 * state listener.
 */
package com.galreren.soft.copying.adapter;

import android.view.View;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.dialog.DataTypeDialog;

class ItemClickListener implements View.OnClickListener {
    final PhotoPickAdapter adapter;
    final int position;

    ItemClickListener(PhotoPickAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        //此时需要更新信息重新选择照片
        //确保用户选择的位置所对应的路径有值
        if (adapter.needsRefresh()){
            return;
        }
        if (adapter.selectListener != null)
        {
            adapter.selectListener.onSuccess(adapter);
        }
        // The position is stored before any popup opens, because takePhoto, pickPhotos and both
        // result handlers read selectedPosition.
        adapter.selectedPosition = position;
        if (!adapter.loginRequired && !CopyingApp.getUserData().isFlag())
        {
            if (adapter.dialog == null) {
                adapter.dialog = new DataTypeDialog(v.getContext());
            }
            adapter.dialog.showConfirm(CopyingApp.getInstance().getString(R.string.tag34), new SelectCallback(this));
            adapter.requestSession();
        }
        else
        {
            if (adapter.selectMode)
            {
                int shownCount = adapter.count;
            }
            adapter.showPopup();
            if (adapter.stateListener != null)
            {
                adapter.stateListener.onSuccess(true);
            }
        }
    }
}
