/*
 * Reports the outcome of a Tencent SDK call as toasts on the application context: completion shows
 * one string resource, an error shows another with the error's b field appended, and cancel does
 * nothing.
 */
package com.galreren.soft.copying.uilayer_2;

import android.widget.Toast;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;

class ShareAuthListener implements IUiListener {
    final ShopDetailActivity activity;

    ShareAuthListener(ShopDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onComplete(Object s) {
        Toast.makeText(CopyingApp.getInstance(), CopyingApp.getInstance().getString(R.string.tag665), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(UiError uiError) {
        Toast.makeText(CopyingApp.getInstance(), CopyingApp.getInstance().getString(R.string.tag666) + uiError.b, Toast.LENGTH_SHORT).show();
    }
}
