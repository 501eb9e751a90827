/*
 * Ok handler for showShopNum that checks the typed quantity against two minimums before adding it
 * to the cart through CopyApi.addToCart.
 */
package com.galreren.soft.copying.dialog;

import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Toast;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.api2.CopyApi;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean_3.ShopHome;
import com.galreren.soft.copying.bean_3.ShopItem;

class ShopNumSubmitListener implements View.OnClickListener {

    final KeyNameDialog dialog;
    final ShopItem item;
    final BaseAdapter adapter;

    ShopNumSubmitListener(KeyNameDialog dialog, ShopItem item, BaseAdapter adapter) {
        this.dialog = dialog;
        this.item = item;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {

        String str = dialog.inputView.getText().toString();

        if (str == null || str.trim().length() == 0) {
            Toast.makeText(CopyingApp.getInstance(), R.string.qslsz, Toast.LENGTH_SHORT).show();
            return;
        }

        try {
            // Integer.valueOf throws NumberFormatException for text such as "12a" or values beyond
            // int range; the catch below turns that into the sltd toast.
            int num = Integer.valueOf(str.trim());

            // The two limits apply in order: first the item's own minimum, then ShopHome.minNum
            // for items with nonzero lettering. With getMinNum() 2 and minNum 10, input 5 passes
            // the first check but fails the second when lettering is nonzero.
            if (num < item.getMinNum()) {
                Toast.makeText(CopyingApp.getInstance(), CopyingApp.getInstance().getString(R.string.tag109) + item.getMinNum(), Toast.LENGTH_SHORT).show();
                return;
            }

            if (item.getLettering() != 0 && num < ShopHome.minNum) {
                Toast.makeText(CopyingApp.getInstance(), CopyingApp.getInstance().getString(R.string.tag44) + ShopHome.minNum, Toast.LENGTH_SHORT).show();
                return;
            }

            CopyApi.addToCart(num, item.getId(), item.getAttrId(), new ShopNumSaveCallback(this, num), item.getLettering());
        } catch (Exception e) {
            Toast.makeText(CopyingApp.getInstance(), R.string.sltd, Toast.LENGTH_SHORT).show();
        }
    }
}
