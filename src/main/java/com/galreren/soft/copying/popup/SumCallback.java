/*
 * Handles the reply to a request whose pending handle the shop popup keeps in cartCallback. Every
 * outcome clears that field. Code "200" carries a nested sumNum object whose integer goes to the
 * popup's context, cast to ShopDetailActivity, before the popup closes. Any other code shows the
 * server's msg in a toast.
 */
package com.galreren.soft.copying.popup;

import android.widget.Toast;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.uilayer_2.screens.ShopDetailActivity;

import org.json.JSONObject;
import org.xutils.common.Callback;

class SumCallback implements Callback.CommonCallback<String> {
    final ShopPopup owner;

    SumCallback(ShopPopup owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String result) {
        // Cleared at the start of each outcome, so the popup holds no handle to a request that has
        // already answered.
        owner.cartCallback = null;
        try {
            JSONObject obj = new JSONObject(result);
            String code = obj.getString("code");
            if ("200".equals(code)) {
                // Expects a shape like {"code":"200","sumNum":{"sumNum":5}}. A missing key throws
                // JSONException, which is only printed.
                obj = obj.getJSONObject("sumNum");
                int total = obj.getInt("sumNum");
                //刷新数据
                ((ShopDetailActivity) owner.context).setCount(total);
                owner.dismiss();
            } else {
                Toast.makeText(CopyingApp.getInstance(), obj.getString("msg"),
                        Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable throwable, boolean b) {
        owner.cartCallback = null;
        Toast.makeText(CopyingApp.getInstance(),
                CopyingApp.getInstance().getString(R.string.tag114),
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCancelled(Callback.CancelledException e) {
        owner.cartCallback = null;
        Toast.makeText(CopyingApp.getInstance(),
                CopyingApp.getInstance().getString(R.string.tag115),
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinished() {
        owner.cartCallback = null;
    }
}
