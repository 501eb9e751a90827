/*
 * Receives the bind result as a Root and always toasts its message. It dismisses the owning
 * UpdateDialog, reached through the listener's owner, only when the code is the string "200".
 */
package com.galreren.soft.copying.dialog;

import android.widget.Toast;

import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean.Root;
import com.galreren.utils.TaskCallback;

class WeChatAuthCallback extends TaskCallback {
    final WeChatBindListener owner;

    WeChatAuthCallback(WeChatBindListener listener){
        owner = listener;
    }

    @Override
    public void onSuccess(Object obj) {
        Root root = (Root) obj;
        Toast.makeText(CopyingApp.getInstance(),root.getMsg(),Toast.LENGTH_SHORT).show();
        if("200".equals(root.getCode())){
            owner.owner.dismiss();
        }
    }
}
