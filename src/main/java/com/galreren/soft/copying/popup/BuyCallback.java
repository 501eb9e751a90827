/*
 * Handles the reply to the stock query that ShopPopup.buyNow starts. Code "200" opens the
 * confirmation screen with the parsed Account, and "402" shows the popup's shared UpdateDialog
 * bind prompt. Any other code shows the server's message as a toast. Every callback clears
 * popup.buyCallback, so a later purchase request can be sent.
 */
package com.galreren.soft.copying.popup;

import android.content.Intent;
import android.widget.Toast;

import com.google.gson.Gson;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean_3.Account;
import com.galreren.soft.copying.dialog.UpdateDialog;
import com.galreren.soft.copying.uilayer_2.screens.ConfirmActivity;

import org.xutils.common.Callback;

class BuyCallback implements Callback.CommonCallback<String> {
    final ShopPopup popup;

    BuyCallback(ShopPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onSuccess(String arg0) {
        // Clearing the field first unblocks buyNow, which refuses to start a request while one is
        // pending.
        popup.buyCallback = null;
        Account account = new Gson().fromJson(arg0, Account.class);
        if ("200".equals(account.getCode())) {
            Intent intent = new Intent(popup.context, ConfirmActivity.class);
            intent.putExtra("data", account);
            popup.context.startActivity(intent);
        } else if ("402".equals(account.getCode())) {
            // The dialog is created once and kept on the popup, so repeated "402" replies reuse
            // it.
            if (popup.dialog == null) {
                popup.dialog = new UpdateDialog(popup.context);
            }
            popup.dialog.showBindDialog();
        } else {
            Toast.makeText(CopyingApp.getInstance(), account.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(Throwable arg0, boolean arg1) {
        popup.buyCallback = null;
        Toast.makeText(CopyingApp.getInstance(),
                CopyingApp.getInstance().getString(R.string.tag116),
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCancelled(Callback.CancelledException arg0) {
        popup.buyCallback = null;
        Toast.makeText(CopyingApp.getInstance(),
                CopyingApp.getInstance().getString(R.string.tag117),
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinished() {
        // onFinished clears the field again, which is harmless because it only sets null.
        popup.buyCallback = null;
    }
}
