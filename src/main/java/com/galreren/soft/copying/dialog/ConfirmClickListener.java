/*
 * Checks the quantity typed into a ShopNumDialog before submitting it: blank or non-numeric text,
 * a value under the item's minimum, or a lettered order under ShopHome.minNum each shows a toast
 * and stops; only a number passing every check reaches submitNum.
 */
package com.galreren.soft.copying.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean_3.ShopHome;
import com.galreren.soft.copying.bean_3.ShopItem;
import com.galreren.soft.copying.request.json.ResultHandler;

class ConfirmClickListener implements View.OnClickListener {
    private final ShopItem shopItem;
    private final ShopNumDialog dialog;
    /**
     * May be null; when present, its checked state rather than the item's lettering field decides
     * whether the shop-wide minimum applies.
     */
    private final CheckBox cb;
    private final ResultHandler callback;

    ConfirmClickListener(ShopNumDialog dialog, ShopItem item, CheckBox cb, ResultHandler callback) {
        this.dialog = dialog;
        this.shopItem = item;
        this.cb = cb;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        String str = dialog.input.getText().toString();
        if (str == null || (str = str.trim()).length() <= 0) {
            Toast.makeText(CopyingApp.getInstance(), R.string.qslsz, Toast.LENGTH_SHORT).show();
            return;
        }

        try {
            int num = Integer.valueOf(str);

            if (num < shopItem.getMinNum()) {
                Toast.makeText(CopyingApp.getInstance(), CopyingApp.getInstance().getString(R.string.tag109) + shopItem.getMinNum(), Toast.LENGTH_SHORT).show();
                return;
            }

            boolean hasThumb = cb != null;
            // E.g. with an item minimum of 10 and ShopHome.minNum of 50, a quantity of 30 passes
            // the first check but is rejected here when lettering applies.
            if ((hasThumb && cb.isChecked()) || (!hasThumb && shopItem.getLettering() != 0)) {
                if (num < ShopHome.minNum) {
                    Toast.makeText(CopyingApp.getInstance(), CopyingApp.getInstance().getString(R.string.tag44) + ShopHome.minNum, Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            dialog.submitNum(num, shopItem, callback);
        } catch (Exception ex) {
            Toast.makeText(CopyingApp.getInstance(), R.string.sltd, Toast.LENGTH_SHORT).show();
        }
    }
}
