/*
 * Prepares a shop item's row for either direct quantity editing or an options dialog, depending on
 * whether the item supports lettering. Items without lettering get a visible add/subtract control
 * backed by a PropertyPicker. All others show only a choose-options view whose click opens the
 * dialog.
 */
package com.galreren.soft.copying.view.support;

import android.content.Context;
import android.view.View;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.bean_3.ShopAttr;
import com.galreren.soft.copying.bean_3.ShopItem;
import com.galreren.soft.copying.request.json.ResultHandler;
import com.galreren.soft.copying.customview.cart.PropertyPicker;

public class ShopItemViewBinder {

    public PropertyPicker createShopItemView(View shopItemview, ShopItem shopItem, Context context, ResultHandler callback) {

        PropertyPicker addSubShopItemView = null;
        final View addSubView = shopItemview.findViewById(R.id.shop_num2);
        final View chooseArgsView = shopItemview.findViewById(R.id.textViewChooseArgs);
        boolean oneTypeProperty = !shopItem.supportLettering();
        int userShopCarNum = 0;

        // The starting count comes from the first attribute only when hasAttr is false and the
        // list is non-empty. Otherwise it stays 0, so a null or empty list is handled.
        if (!shopItem.hasAttr() && shopItem.getAttrs() != null && !shopItem.getAttrs().isEmpty()) {
            userShopCarNum = ((ShopAttr) shopItem.getAttrs().get(0)).getUserShopCarNum();
        }


        if (oneTypeProperty == true) {

            addSubView.setVisibility(View.VISIBLE);
            chooseArgsView.setVisibility(View.GONE);

            //支持基本加减

            addSubShopItemView = new PropertyPicker(userShopCarNum, shopItem, addSubView,
                    new ShopItemCallback(this, callback), context, callback
            );


        } else {

            addSubView.setVisibility(View.GONE);
            chooseArgsView.setVisibility(View.VISIBLE);

            //统一为打开属性选择

            chooseArgsView.setOnClickListener(
                    new ShopItemClickListener(this, context, shopItem, callback));


        }
        // Null in the options branch, so callers must check it before using the picker.
        return addSubShopItemView;
    }
}
