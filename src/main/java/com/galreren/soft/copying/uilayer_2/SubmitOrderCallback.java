/*
 * Handles the checkout answer by status code: "200" opens the confirm screen for a result, "402"
 * shows a bind dialog, "404" flags cart items returned by getNoEnough, and any other code toasts
 * the server message.
 */
package com.galreren.soft.copying.uilayer_2;

import android.content.Intent;

import com.galreren.soft.copying.bean_3.Account;
import com.galreren.soft.copying.bean_3.ShopItem;
import com.galreren.soft.copying.dialog.UpdateDialog;
import com.galreren.soft.copying.ui.ToastUtil;
import com.galreren.soft.copying.uilayer_2.screens.ConfirmActivity;
import com.galreren.utils.TaskCallback;

import java.io.Serializable;
import java.util.List;

/**
 * 提交订单回调
 */
class SubmitOrderCallback extends TaskCallback {
    final SubmitOrderClickListener owner;

    SubmitOrderCallback(SubmitOrderClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object o) {
        Account account = (Account) o;
        if ("200".equals(account.getCode())) {
            Intent intent = new Intent(owner.activity, ConfirmActivity.class);
            // The whole response goes on as the extra, so it must be Serializable; the activity's
            // requestCode tags the returned result.
            intent.putExtra("data", (Serializable) o);
            owner.activity.startActivityForResult(intent, owner.activity.requestCode);
        } else if ("402".equals(account.getCode())) {
            // The dialog is created once and kept on the activity, so repeated "402" answers reuse
            // it.
            if (owner.activity.dataLoader == null) {
                owner.activity.dataLoader = new UpdateDialog(owner.activity);
            }
            owner.activity.dataLoader.showBindDialog();
        } else if ("404".equals(account.getCode())) {
            if (owner.activity.adapter != null) {
                List<ShopItem> list = account.getNoEnough();
                if (list != null) {
                    // Each cart item's Dh flag is reset, then set only if the list holds an item
                    // with equal goods id and attribute id. Cart A and B with list B leaves A
                    // false, B true.
                    for (ShopItem i : owner.activity.items) {
                        i.setDh(false);
                        for (ShopItem item : list) {
                            if (i.getGoodsId() == item.getGoodsId() && i.getAttrId() == item.getAttrId()) {
                                i.setDh(true);
                                break;
                            }
                        }
                    }
                    owner.activity.adapter.notifyDataSetChanged();
                }
            }
        } else {
            ToastUtil.showToast(account.getMsg());
        }
    }
}
