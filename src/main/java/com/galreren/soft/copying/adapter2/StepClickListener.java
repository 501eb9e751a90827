/*
 * Handles the add and remove buttons of a cart row: computes the new count by the item's step
 * size, rejects counts the rules forbid with a toast, and sends accepted counts to
 * CopyApi.addToCart. The item's count is changed only later, by StepCallback, once the server
 * replies.
 */
package com.galreren.soft.copying.adapter2;

import android.view.View;
import android.widget.Toast;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.api2.CopyApi;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean_3.ShopHome;
import com.galreren.soft.copying.bean_3.ShopItem;

class StepClickListener implements View.OnClickListener {
    final ShopCarAdapter2 adapter;
    final ShopItem item;
    public StepClickListener(ShopCarAdapter2 adapter, ShopItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        int nu;
        switch (view.getId()) {
            case R.id.add:
                nu = item.getNum() + item.getStepSize();
                if (item.getIsExchange() == 1) {
                    // For exchange items the whole new count is priced in integral: count 2, step
                    // 1, exchangeIntegral 100 and a balance of 250 give 3 × 100 = 300 > 250, so
                    // the add is refused.
                    if (nu * item.getExchangeIntegral() > CopyingApp.getUserData().getIntegral()) {
                        Toast.makeText(CopyingApp.getInstance(), R.string.jfbz,
                                Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                break;
            case R.id.remove:
                nu = item.getNum() - item.getStepSize();
                break;
            default:
                // Any other view yields 0, which the minimum check below rejects whenever the
                // minimum is above 0.
                nu = 0;
                break;
        }
        // E.g. count 1, step 1, minimum 1: removing gives 0 < 1, so it is refused.
        if (nu < item.getMinNum()) {
            Toast.makeText(CopyingApp.getInstance(), CopyingApp.getInstance().getString(R.string.tag43),
                    Toast.LENGTH_SHORT).show();
            return;
        }

        // Lettering items at or above ShopHome.minNum may not drop below it: with minNum 5, count
        // 5, step 1, removing gives 4 and is refused with that minimum in the message; items
        // already below it are not held by this rule.
        if (item.getLettering() != 0) {
            if (item.getNum() >= ShopHome.minNum) {
                if (nu < ShopHome.minNum) {
                    Toast.makeText(CopyingApp.getInstance(),
                            CopyingApp.getInstance().getString(
                                    R.string.tag44) + ShopHome.minNum, Toast.LENGTH_SHORT)
                            .show();
                    return;
                }
            }
        }

        // The count sent is the new total, not the step.
        CopyApi.addToCart(nu, item.getId(), item.getAttrId(), new StepCallback(this, nu), item.getLettering());
    }
}
