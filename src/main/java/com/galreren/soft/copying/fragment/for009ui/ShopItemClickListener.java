/*
 * Handles clicks on the left kind list: it scrolls the right list to the clicked kind, then
 * reasserts the selection later.
 */
package com.galreren.soft.copying.fragment.for009ui;

import android.view.View;
import android.widget.AdapterView;

import com.galreren.soft.copying.bean_3.ShopKind;
import com.galreren.utils.MainHandler;

import java.util.List;

class ShopItemClickListener implements AdapterView.OnItemClickListener {
    final ShopFragment fragment;

    ShopItemClickListener(ShopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            List<ShopKind> kinds = fragment.kinds;
            // A click on the left list's footer row gives a position past the end of kinds; the
            // resulting exception is swallowed below.
            ShopKind kind = kinds.get(position);

            fragment.scrollToKind(kind);

            // After 1000 ms the clicked row is marked selected again, overriding any selection
            // ShopScrollListener made while the right list moved.
            MainHandler.getInstance().postDelayed(new ScrollToPositionRunnable(this, position), 1000);
        } catch (Exception e) {
            //防止点击不存在的position位置
        }
    }
}
