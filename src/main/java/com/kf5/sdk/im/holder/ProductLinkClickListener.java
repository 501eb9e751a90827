/*
 * Click handler for a product's link button. It opens the stored link through the hosting
 * KF5ChatActivity and does nothing when the view's context is anything else.
 */
package com.kf5.sdk.im.holder;

import android.content.Context;
import android.view.View;

import com.kf5.sdk.im.ui.KF5ChatActivity;

class ProductLinkClickListener implements View.OnClickListener {
    final ProductHolder holder;
    final String link;

    ProductLinkClickListener(ProductHolder holder, String link) {
        this.holder = holder;
        this.link = link;
    }

    @Override
    public void onClick(View view) {
        Context context = view.getContext();
        if (context instanceof KF5ChatActivity) {
            ((KF5ChatActivity) context).openLink(link);
        }
    }
}
