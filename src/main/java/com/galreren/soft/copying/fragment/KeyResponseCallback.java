/*
 * Decides where a key list goes after SettingApi.requestCarKey replies. With isSingle set and
 * exactly one key, it opens KeyDetailActivity for that key. Otherwise a non-null ViewHelper
 * receives the list, and failing that KeyActivity opens with the whole reply. The "Door" extra is
 * true when the clicked item's type is 2.
 */
package com.galreren.soft.copying.fragment;

import android.app.Activity;
import android.content.Intent;

import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean.Key.Data;
import com.galreren.soft.copying.bean.Key.IExpandData;
import com.galreren.soft.copying.bean.Key.KeyResponse;
import com.galreren.soft.copying.ui.ViewHelper;
import com.galreren.soft.copying.uilayer.KeyActivity;
import com.galreren.soft.copying.uilayer.KeyDetailActivity;
import com.galreren.utils.TaskCallback;

final class KeyResponseCallback extends TaskCallback{
    final boolean isSingle;
    final Activity activity;

    final IExpandData data;
    final ViewHelper callback;
    KeyResponseCallback(boolean isSingle, Activity activity, IExpandData data,ViewHelper callback) {
        this.isSingle=isSingle;
        this.activity =activity;
        this.data=data;
        this.callback=callback;
    }

    @Override
    public void onSuccess(Object obj) {
        // This local data hides the field: this.data is the clicked item, data is the server
        // reply.
        KeyResponse data = (KeyResponse) obj;
            // With isSingle false, a single key still goes to the callback or to KeyActivity.
            if(isSingle && data.getData().size()==1) {
                Intent intent =new Intent(activity,KeyDetailActivity.class);
                intent.putExtra("Door", this.data.getType()==2);
                intent.putExtra("id",((Data) data.getData().get(0)).getId());
                activity.startActivity(intent);
                return;
            }
            if(callback!=null){
                callback.handleObject(data.getData());
                return;
            }
        // The Intent is built on the application context but started from the stored activity.
        Intent intent = new Intent(CopyingApp.getInstance(), KeyActivity.class);
        intent.putExtra("id",this.data.getId());
        intent.putExtra("data",data);
        intent.putExtra("carname",this.data.getName());
        intent.putExtra("Door", this.data.getType()==2);
        activity.startActivity(intent);
    }

    /**
     * Failures are ignored, so a failed request opens nothing.
     */
    @Override
    public void onFailure(Object msg) {

    }
}
