/*
 * Shows a swipe-to-refresh list of bank cards. Each resume fires the refresh listener directly.
 * loadBankCards and loadBankInfo send CommonApi requests whose callbacks receive this activity and
 * fill refreshLayout, listView and cardData.
 */
package com.galreren.soft.copying.uilayer_2;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ListView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.api2.CommonApi;
import com.galreren.soft.copying.dialog.CardDialog;
import com.galreren.soft.copying.uilayer.BaseActivity;

public class CardsActivity extends BaseActivity {
    private SwipeRefreshLayout.OnRefreshListener refreshListener;
    SwipeRefreshLayout refreshLayout;
    ListView listView;
    CardDialog cardData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cards);
        initViews();
    }

    public void loadBankCards() {
        CommonApi.loadBankCards(new CardsLoadCallback(this));
    }

    private void initViews() {
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.sw);
        refreshListener = new CardsRefreshListener(this);
        refreshLayout.setOnRefreshListener(refreshListener);
        listView = (ListView) findViewById(R.id.lv);
        findViewById(R.id.card_set).setOnClickListener(new CardsActionClickListener(this));
    }

    final void loadBankInfo() {
        CommonApi.loadBankInfo(new CardsCallback(this));
    }

    @Override
    protected void onResume() {
        // Calling the listener directly loads the list on first display and on every return to the
        // screen without a swipe; initViews must already have created it.
        refreshListener.onRefresh();
        super.onResume();
    }
}
