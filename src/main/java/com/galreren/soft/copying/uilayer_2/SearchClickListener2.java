/*
 * Runs a shop search from the input box. Trimmed typed text becomes the keyword; a blank box with
 * a hint and non-null activity keywords opens that item's detail page instead. A keyword is saved,
 * history reloaded and redrawn, then requested via SearchCallback.
 */
package com.galreren.soft.copying.uilayer_2;

import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.ArrayAdapter;

import com.galreren.soft.copying.api2.CopyApi;
import com.galreren.soft.copying.bean_3.ShopItem;

/**
 * 搜索
 *
 */
class SearchClickListener2 implements View.OnClickListener {
    final ShopSearchActivity activity;

    SearchClickListener2(ShopSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View viewClicked) {
        CharSequence keyHintContent = activity.searchInput.getHint();
        Editable editTextInput = activity.searchInput.getText();
        String keywords = null;

        // Example: a blank box with a hint and keywords {"Pen", " 12"} opens detail for item 12
        // named Pen; keywords[1] must parse as an integer. With keywords null, nothing happens.
        if (keyHintContent != null && keyHintContent.length() > 0 && editTextInput != null
                && editTextInput.toString().trim().length() == 0) {
            if (activity.keywords != null) {
                Intent intent = new Intent(activity, ShopDetailActivity.class);
                ShopItem item = new ShopItem();
                item.setId(Integer.valueOf(activity.keywords[1].trim()));
                item.setName(activity.keywords[0].trim());
                intent.putExtra("data", item);
                activity.startActivity(intent);
                return;
            }
        } else if (editTextInput != null && editTextInput.toString().trim().length() != 0) {
            keywords = editTextInput.toString().trim();
        }
        if (keywords == null) {
            return;
        }
        // Saving comes before loading, so the reloaded history already holds this keyword.
        activity.saveHistory(keywords);
        activity.loadHistory();
        activity.historyList.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, activity.historyItems));
        CopyApi.request(keywords, new SearchCallback(this));

    }

}
