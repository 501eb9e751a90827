/*
 * Runs a search from the search box. If the box is empty and a hint is set, it opens the product
 * named by keywordParts. Otherwise the trimmed text is searched, the history is reloaded and
 * shown, and the new query is saved.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import android.content.Intent;
import android.text.Editable;
import android.view.View;

import com.galreren.soft.copying.bean_3.ShopItem;

class ShopSearchClickListener implements View.OnClickListener { // 搜索
    final ShopSearchActivity activity;

    ShopSearchClickListener(ShopSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String realSearch = null;
        CharSequence hint = activity.searchEdit.getHint();
        Editable inputQuery = activity.searchEdit.getText();
        // Input of only whitespace counts as empty, so it takes the hint branch.
        if (hint != null && hint.length() > 0 && inputQuery != null &&
                inputQuery.toString().trim().length() == 0) { // search hint
            if (activity.keywordParts != null) {
                Intent intent = new Intent(activity, ShopDetailActivity.class);
                ShopItem data = new ShopItem();
                // keywordParts holds the name at index 0 and a numeric id at index 1;
                // Integer.valueOf throws if the id is not a number.
                data.setId(Integer.valueOf(activity.keywordParts[1].trim()));
                data.setName(activity.keywordParts[0].trim());
                intent.putExtra("data", data);
                activity.startActivityForResult(intent, 1000); // 商品详情
            }
        } else if (inputQuery != null &&
                (inputQuery.toString().trim().length() != 0)) {
            realSearch = inputQuery.toString().trim();
        }
        if (realSearch != null) { // 搜索
            activity.search(realSearch);
            activity.loadHistory();
            activity.showHistory(activity.history);
            activity.saveHistory(realSearch);
        }
    }
}
