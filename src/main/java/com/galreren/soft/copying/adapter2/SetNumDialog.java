/*
 * Count dialog for cart items that always builds from shop_goods_setnum_dialog, whatever layout id
 * initLayout receives; it keeps the NumClickListener that created it.
 */
package com.galreren.soft.copying.adapter2;

import android.content.Context;
import android.support.annotation.NonNull;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.dialog.ShopNumDialog;

class SetNumDialog extends ShopNumDialog {
    final NumClickListener clickListener;
    SetNumDialog(NumClickListener listener, @NonNull Context context) {
        super(context);
        clickListener = listener;
    }

    @Override
    public void initLayout(int resId) {
        super.initLayout(R.layout.shop_goods_setnum_dialog);
    }
}
