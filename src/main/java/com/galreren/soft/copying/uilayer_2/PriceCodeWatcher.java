/*
 * Watches the code field on the confirm screen and recomputes the order total once a code is
 * entered that is exactly eight characters, starts with "8000" and ends in four hex digits. Items
 * whose goodsId equals data4.getId008() are repriced to getSale008() for both prices. Other items
 * count at their member price when isMember is 1, and at their regular price otherwise. The total
 * is then shown, orderType becomes 1 and the field is disabled.
 */
package com.galreren.soft.copying.uilayer_2;

import android.text.Editable;
import android.text.TextWatcher;

import com.galreren.soft.copying.DataFormatter;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean_3.ShopItem;

class PriceCodeWatcher implements TextWatcher {
    final ConfirmActivity activity;

    PriceCodeWatcher(ConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String text = editable.toString();
        if (text == null || text.length() != 8 || !text.startsWith("8000")) {
            return;
        }
        try {
            String codeStr = text.substring(4, 8);
            // 后四位须为十六进制，否则抛出异常
            Integer.parseInt(codeStr, 16);
            // 成功验证
            int isMember = CopyingApp.getUserData().getIsMember();
            double total = 0;
            if (activity.shopItems != null && activity.shopItems.size() > 0) {
                for (ShopItem item : activity.shopItems) {
                    if (item.getGoodsId() == activity.data4.getId008()) {
                        item.setPrice(activity.data4.getSale008());
                        item.setMemberPrice(activity.data4.getSale008());
                        if (activity.shopAdapter != null) {
                            activity.shopAdapter.notifyDataSetChanged();
                        }
                        // Example: num 2 at sale 5.0 adds 10.0; a non-matching item with num 1 and
                        // member price 3.0, with isMember 1, brings the total to 13.0.
                        Number price = DataFormatter.multiply(item.getNum(), activity.data4.getSale008());
                        total = DataFormatter.add(total, price.doubleValue()).doubleValue();
                        continue;
                    }
                    double price;
                    if (isMember == 1) {
                        price = item.getMemberPrice();
                    } else {
                        price = item.getPrice();
                    }
                    Number amount = DataFormatter.multiply(item.getNum(), price);
                    total = DataFormatter.add(total, amount.doubleValue()).doubleValue();
                }
            }
            ConfirmActivity.showTotal(activity, total + "");
            activity.orderType = 1;
            // Disabling the field stops a second valid code from recomputing the total.
            activity.codeText.setEnabled(false);
        } catch (Exception e) {
        }
    }
}
