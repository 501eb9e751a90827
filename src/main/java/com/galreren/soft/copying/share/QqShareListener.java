/*
 * Callback object that SharePopup passes along with its tencent.a and tencent.b calls; two
 * overloads each show a short toast from a string resource, and the no-argument one does nothing.
 */
package com.galreren.soft.copying.share;

import android.widget.Toast;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;

class QqShareListener implements com.tencent.tauth.b {

    final SharePopup shareDialog;

    QqShareListener(SharePopup shareDialog) {
        this.shareDialog = shareDialog;
    }

    @Override
    public void a(Object obj) {
        Toast.makeText(CopyingApp.getInstance(), CopyingApp.getInstance().getString(R.string.tag505), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void a(com.tencent.tauth.d uiError) {
        // The error object's b field is appended straight to the resource text, so a null b shows
        // as the text "null".
        Toast.makeText(CopyingApp.getInstance(), CopyingApp.getInstance().getString(R.string.tag506) + uiError.b, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void a() {

    }
}
