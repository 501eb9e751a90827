/*
 * Reacts to cart results for ShopFragment. onResult finds the item's position in the flattened
 * list of all kinds' items and scrolls the right list there. onError copies the item's count back
 * into shopHome and redraws the right list.
 */
package com.galreren.soft.copying.fragment.for009ui;

import com.galreren.soft.copying.bean_3.ShopItem;
import com.galreren.soft.copying.bean_3.ShopKind;
import com.galreren.utils.callback.Callback2;

import java.util.List;

class ShopCallback extends Callback2 {
    final ShopFragment fragment;

    ShopCallback(ShopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Object response) {
        //定位到这个商品
        ShopItem itemAdded = (ShopItem) response;
        // Items are counted across kinds in order, skipping null lists. With a 3-item first kind,
        // the second item of the second kind is at position 3 + 1 = 4.
        int position = 0;
        List<ShopKind> kinds = fragment.kinds;
        for (ShopKind kind : kinds) {
            List<ShopItem> items = kind.getData();
            if (items == null) {
                continue;
            }

            for (ShopItem item : items) {
                // An item matches when its id equals the added item's goods id.
                if (item.getId() == itemAdded.getGoodsId()) {
                    fragment.selectRightPosition(position);
                    return;
                }
                position++;
            }
        }

        //定位到了最后一个商品
        fragment.selectRightPosition(position);
    }

    @Override
    public void onError(Object respo) {
        ShopItem item = (ShopItem) respo;
        // Assumes shopHome has already been set by a successful load.
        fragment.shopHome.updataNumFromShopcar(item);
        fragment.rightAdapter.notifyDataSetChanged();
    }
}
