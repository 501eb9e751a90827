/*
 * Listener for the Tencent share SDK result. Success shows a short toast, an error shows a toast
 * with the SDK's error message appended, and a cancel is ignored.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import android.widget.Toast;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;

class ShopShareListener implements IUiListener { // 分享回调
    final ShopDetailActivity activity;

    ShopShareListener(ShopDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Object value) {
        Toast.makeText(CopyingApp.getInstance(), CopyingApp.getInstance().getString(R.string.tag665),
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(UiError value) {
        // The toast text is the fixed string followed directly by errorMessage, with no separator
        // added.
        Toast.makeText(CopyingApp.getInstance(), CopyingApp.getInstance().getString(R.string.tag666) + value.errorMessage,
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCancel() {

    }
}
