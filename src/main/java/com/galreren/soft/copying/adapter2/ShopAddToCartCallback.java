/*
 * Handles the result of a count change on a shop list row: it may store the Integer count on the
 * item's first ShopAttr, redraws the ShopItemAdapter (which also redraws the kind list), then
 * calls the adapter's refresher with null.
 */
package com.galreren.soft.copying.adapter2;

import com.galreren.soft.copying.request.json.ResultHandler;
import com.galreren.soft.copying.bean_3.ShopAttr;
import com.galreren.soft.copying.bean_3.ShopItem;

class ShopAddToCartCallback implements ResultHandler {
    
    final ShopItemAdapter adapter;
    final ShopItem item;
    
    ShopAddToCartCallback(ShopItemAdapter adapter, ShopItem item) {
        this.adapter = adapter;
        this.item = item;
        
    }
    
    @Override
    public void onResult(Object object) {
        // The count is stored only when hasAttr() is false, and then the result must be an Integer
        // or the cast throws.
        if (!item.hasAttr()) {
            ((ShopAttr) item.getAttrs().get(0)).setUserShopCarNum((Integer) object);
        }
        // Rows are redrawn before the outer refresher runs.
        adapter.notifyDataSetChanged();
        adapter.refresher.onResult(null);
    }
}
