/*
 * One page of the complaints list. It supplies a state adapter that starts with an empty list, and
 * it wraps each page load in a LoadPageTask that is handed to this holder's OnceGate.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galreren.soft.copying.sms.OnceGate;

import java.util.ArrayList;

class ComplaintsListHolder extends ComplaintsSuggestionsListActivity.BasePageHolder {

    final ComplaintsSuggestionsListActivity activity;
    final int viewType;
    final View view;

    /**
     * A gate is created for each holder, so each page gates its own loads separately.
     */
    OnceGate loader = new OnceGate();

    ComplaintsListHolder(ComplaintsSuggestionsListActivity activity, int viewType, View view) {
        this.activity = activity;
        this.viewType = viewType;
        this.view = view;
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        return new ComplaintsStateAdapter(this, new ArrayList<>(), activity);
    }

    @Override
    protected void loadPage(final int pageNumber, final RefreshRegistrar.RefreshCallback onFinish) {
        loader.runOnce(new LoadPageTask(this, pageNumber, onFinish));
    }
}
