/*
 * Opens the question detail screen for the tapped row and passes the row's question id under the
 * "id" extra.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import android.content.Intent;
import android.view.View;

import com.galreren.soft.copying.bean.DevelopAsk;

class AskItemClickListener implements View.OnClickListener { // 问题详情
    final DevelopAskAdapter adapter;
    final int position;

    AskItemClickListener(DevelopAskAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, DevelopAskDetailActivity.class);
        // The position stored at bind time indexes the adapter's list as it is at click time, and
        // the item found there is cast to DevelopAsk.
        intent.putExtra("id", ((DevelopAsk) adapter.getItems().get(position)).getId());
        adapter.context.startActivity(intent);
    }
}
