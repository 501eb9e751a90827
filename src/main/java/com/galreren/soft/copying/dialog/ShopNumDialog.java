/*
 * Asks for a purchase quantity for a shop item, prefilled with its current count and limited to
 * numeric input. ConfirmClickListener validates the number; submitNum then adds it to the cart,
 * and SubmitCallback dismisses the dialog, stores the quantity on the item and passes the item to
 * the caller.
 */
package com.galreren.soft.copying.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.InputType;
import android.widget.CheckBox;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.api2.CopyApi;
import com.galreren.soft.copying.bean_3.ShopItem;
import com.galreren.soft.copying.request.json.ResultHandler;
import com.galreren.soft.copying.dialog2.EditTextDialog;

public class ShopNumDialog extends EditTextDialog {
    public ShopNumDialog(@NonNull Context context) {
        super(context);
        initLayout(R.layout.keynamedialog);
    }

    public void showItem(final ResultHandler callback, final ShopItem shopItem, final CheckBox cb) {
        title.setText(shopItem.getName() + getContext().getString(R.string.slsz));
        input.setText(shopItem.getNum() + "");
        input.setHint(R.string.qslsz);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.requestFocus();

        // The ok handler is replaced on every showItem call, so it validates against the latest
        // item and checkbox.
        findViewById(R.id.ok).setOnClickListener(new ConfirmClickListener(this, shopItem, cb, callback));
        super.bindCancelButton();

        super.show();
    }

    protected void submitNum(final int num, final ShopItem shopItem, final ResultHandler callback) {
        CopyApi.addToCart(num, shopItem.getId(), shopItem.getAttrId(), new SubmitCallback(this, shopItem, num, callback), shopItem.getLettering());
    }
}
