/*
 * Product search screen with a saved keyword history. initViews sets the search hint, prepares the
 * result list, cart bar and history chips, and hands the search button and keyboard action to
 * listener classes. search sends a keyword to CopyApi, and ShopSearchCallback receives the reply
 * along with that keyword. History is a set of up to 10 strings under the key "history" in the
 * "history" SharedPreferences file: loadHistory reads it, saveHistory writes it and
 * showConfirmDialog deletes it.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.adapter2.ShopCarAdapter;
import com.galreren.soft.copying.api2.CopyApi;
import com.galreren.soft.copying.bean_3.ShopHome;
import com.galreren.soft.copying.bean_3.ShopItem;
import com.galreren.soft.copying.customview.cart.CommonShopcarBottomView;
import com.galreren.soft.copying.customview.cart.WarpLinearLayout;
import com.galreren.soft.copying.uilayer.BaseActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** 商品搜索 */
public class ShopSearchActivity extends BaseActivity {


    /**
     * Null at start; updateResultsView treats null and empty the same way for visibility.
     */
    List<ShopItem> results;
    private RecyclerView resultsView;
    private View emptyView;
    ShopCarAdapter resultAdapter;
    String[] keywordParts;
    EditText searchEdit;
    /**
     * When set, onActivityResult runs the search again with this keyword.
     */
    String lastKeyword;

    List<String> history = new ArrayList<>();
    private WarpLinearLayout historyLayout;
    CommonShopcarBottomView shopcarBar;
    View.OnClickListener searchClickListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_search2);

        initViews();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from request 1000 repeats the last search, if there is one, and always
        // refreshes the cart bar.
        if (requestCode == 1000) {
            if (lastKeyword != null) {
                search(lastKeyword);
            }
            shopcarBar.refresh();
        }
    }


    private void initViews() {
        searchEdit = (EditText) findViewById(R.id.titleTxt_);
        Intent intent = getIntent();
        String keywordsStr = intent.getStringExtra("data");
        if (keywordsStr != null) {
            // For example, "shoes,hats" gives the hint "  shoes" with two leading spaces. Without
            // the extra, keywordParts stays null and the hint is unchanged.
            keywordParts = keywordsStr.split(",");
            searchEdit.setHint("  " + keywordParts[0]);
        }
        resultsView = (RecyclerView) findViewById(R.id.rvSearchResults);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        resultsView.setLayoutManager(layoutManager);
        emptyView = findViewById(R.id.empty);
        shopcarBar = (CommonShopcarBottomView) findViewById(R.id.rootCommonShopcarBottomView);
        ShopHome shopHome = getShopHome();
        // Without a ShopHome extra the cart bar is set up with null items.
        List shopCarItems = shopHome != null ? shopHome.getData2() : null;
        shopcarBar.setup(shopCarItems, new ShopSearchResultCallback(this), this);
        shopcarBar.refresh();
        // results is still null here, so this first call shows the empty view and hides both the
        // list and the cart bar.
        updateResultsView();
        // The history widgets are looked up inside the empty view.
        setupHistoryView(emptyView);

        searchClickListener = new ShopSearchClickListener(this);
        findViewById(R.id.ss).setOnClickListener(searchClickListener);


        searchEdit.setOnEditorActionListener(new ShopSearchEditorActionListener(this));

    }

    void search(String keyword) {
        CopyApi.searchShop(keyword, new ShopSearchCallback(this, keyword));
    }

    final void updateResultsView() {
        // Visibility follows emptiness, but any non-null list gets an adapter, empty lists
        // included, and each call builds a new ShopCarAdapter.
        boolean empty = results == null || results.isEmpty();
        emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        resultsView.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (results != null) {
            getShopHome();
            resultsView.setAdapter(resultAdapter = new ShopCarAdapter(results, this, new ShopSearchCartCallback(this)));
        }
        shopcarBar.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    private ShopHome getShopHome() {
        Intent intent = getIntent();
        return (ShopHome) intent.getSerializableExtra("ShopHome_IntentName");
    }

    /**
     * Every chip is rebuilt from scratch, and each gets its own click listener carrying its
     * keyword.
     */
    void showHistory(List<String> keywords) {
        historyLayout.removeAllViews();
        for (final String keyword : keywords) {
            View item = LayoutInflater.from(this).inflate(R.layout.shop_search_history_item, null, false);
            TextView textView = (TextView) item.findViewById(R.id.text);
            textView.setText(keyword);
            historyLayout.addView(item);
            textView.setOnClickListener(new ShopHistoryClickListener(this, keyword));
        }
    }

    void saveHistory(String keyword) {
        SharedPreferences sharedPreferences = getSharedPreferences("history", Context.MODE_PRIVATE);
        Set<String> storedHistory = sharedPreferences.getStringSet("history", null);
        // Copy the stored set: the instance returned by getStringSet must not be modified
        Set<String> currentHistory = storedHistory == null ? new HashSet<String>() : new HashSet<>(storedHistory);
        // A HashSet keeps no insertion order, so the entry dropped is whatever the iterator yields
        // first, not necessarily the earliest saved. With 10 stored, a new keyword drops one and
        // the set ends at 10; a keyword already stored drops nothing.
        if (currentHistory.size() == 10 && !currentHistory.contains(keyword)) {
            // Keep at most 10 entries
            String oldest = currentHistory.iterator().next();
            currentHistory.remove(oldest);
        }
        currentHistory.add(keyword);
        // commit writes synchronously, and the new set is stored in place of the one that was
        // read.
        sharedPreferences.edit().putStringSet("history", currentHistory).commit();
    }

    final void loadHistory() {
        // Clearing first keeps repeated loads from duplicating entries. The order is the stored
        // set's iteration order.
        history.clear();
        SharedPreferences sharedPreferences = getSharedPreferences("history", Context.MODE_PRIVATE);
        Set<String> currentHistory = sharedPreferences.getStringSet("history", null);
        if (currentHistory != null) {
            for (String item : currentHistory) {
                history.add(item);
            }
        }
    }

    private void setupHistoryView(View root) {
        // The delete button gets a ShopSearchClearListener built with this activity.
        root.findViewById(R.id.del).setOnClickListener(new ShopSearchClearListener(this));
        historyLayout = (WarpLinearLayout) root.findViewById(R.id.warpLinearLayout);
        loadHistory();
        showHistory(history);
    }

    final void showConfirmDialog() {
        SharedPreferences sharedPreferences = getSharedPreferences("history", Context.MODE_PRIVATE);
        // Only the stored key is removed; the history list and the chips on screen are left as
        // they are.
        sharedPreferences.edit().remove("history").commit();
    }
}
