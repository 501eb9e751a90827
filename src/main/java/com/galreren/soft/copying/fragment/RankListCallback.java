/*
 * Fills TgTortFragment's rank display from a fetched list. The first three ranks go into header
 * views tagged "0" to "2" and the rest into the list view's adapter, offset by 3. Success and
 * failure both clear the loading flag and hide the spinner.
 */
package com.galreren.soft.copying.fragment;

import android.view.View;

import com.galreren.soft.copying.adapter.RankAdapter;
import com.galreren.soft.copying.bean_3.Rank;
import com.galreren.utils.TaskCallback;

import java.util.ArrayList;
import java.util.List;

class RankListCallback extends TaskCallback {
    final TgTortFragment host;

    RankListCallback(TgTortFragment host) {
        this.host = host;
    }

    @Override
    public void onSuccess(Object b) {
        host.loading = false;
        host.refreshLayout.setRefreshing(false);
        List<Rank> ranks = ((List<Rank>) b);
        // The list must be non-null and mutable, because padding appends to it.
        int tc = ranks.size();
        // the first three entries fill the header views, padded with empty ranks
        for (int i = 0; i < 3; i++) {
            View v = host.headerView.findViewWithTag(Integer.toString(i));
            if (i >= tc) {
                // Padding keeps getView(i) in range; with 1 rank, two blank ranks are added for
                // headers 1 and 2.
                ranks.add(new Rank());
            }
            new RankAdapter(ranks).getView(i, v, null);
        }
        // With 3 or fewer ranks the list view gets an empty adapter.
        List<Rank> ranks2 = ranks.size() > 3 ? ranks.subList(3, ranks.size()) : new ArrayList<Rank>();
        host.listView.setAdapter(new RankAdapter(ranks2, 3));
    }

    @Override
    public void onFailure(Object a) {
        host.refreshLayout.setRefreshing(false);
        host.loading = false;
    }
}
