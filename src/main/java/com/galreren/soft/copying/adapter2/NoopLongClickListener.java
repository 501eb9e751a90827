/*
 * Long-click handler that does nothing and returns false, leaving the press unconsumed; it only
 * keeps a reference to the cart adapter.
 */
package com.galreren.soft.copying.adapter2;

import android.view.View;

class NoopLongClickListener implements View.OnLongClickListener {
    final ShopCarAdapter2 adapter;
    public NoopLongClickListener(ShopCarAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onLongClick(View view) {
        return false;
    }
}
