/*
 * Opens the detail page for a tapped result, passing activity.items at that position as the "data"
 * extra; positions line up because SearchCallback builds the grid adapter over that same list.
 */
package com.galreren.soft.copying.uilayer_2;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * 搜索商品结果列表
 *
 */
class SearchResultItemClickListener implements AdapterView.OnItemClickListener {
    final ShopSearchActivity activity;

    SearchResultItemClickListener(ShopSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long viewid) {
        Intent intent = new Intent(activity, ShopDetailActivity.class);
        intent.putExtra("data", activity.items.get(position));
        activity.startActivity(intent);

    }

}
