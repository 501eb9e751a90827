/*
 * Dialog that changes a cart item's quantity. show stores the starting count and the limit, hands
 * display to ShopNumDialog.showItem and sets the title. When the base dialog submits a value,
 * submitNum sends it to CopyApi.addToCart with a GoodsNumCallback.
 */
package com.galreren.soft.copying.dialog2;

import android.content.Context;
import android.widget.CheckBox;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.api2.CopyApi;
import com.galreren.soft.copying.bean_3.ShopItem;
import com.galreren.soft.copying.request.json.ResultHandler;
import com.galreren.soft.copying.dialog.ShopNumDialog;

//改变购物车商品数量的dialog
public class GoodsNumDialog extends ShopNumDialog {
    /**
     * Starting count and upper limit; both are passed to addToCart at submit time.
     */
    int num;
    int maxNum;

    @Override
    public void initLayout(int layoutId) {
        // The layoutId argument is ignored, so this subclass always uses its own layout.
        super.initLayout(R.layout.shop_goods_setnum_dialog);
    }

    public GoodsNumDialog(Context context) {
        super(context);
    }

    public void show(ResultHandler callback, ShopItem item, int num, int maxNum, CharSequence itemName, CheckBox checkBox) {
        this.num = num;
        this.maxNum = maxNum;
        showItem(callback, item, checkBox);
        title.setText(itemName);
    }

    @Override
    protected void submitNum(int numResult, ShopItem item, ResultHandler callback) {
        // num and maxNum hold whatever was passed to show, so show must run before any submit.
        CopyApi.addToCart(numResult, item.getId(), num, new GoodsNumCallback(this, callback, numResult), maxNum);
    }
}
