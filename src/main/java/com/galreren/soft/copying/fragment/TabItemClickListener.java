/*
 * Tab list click handler that shows tabs[position] in the host's fragment container; positions
 * match the three labels that bindViews gives TabListAdapter.
 */
package com.galreren.soft.copying.fragment;

import android.view.View;
import android.widget.AdapterView;

class TabItemClickListener implements AdapterView.OnItemClickListener {
    final PowerFragment host;

    TabItemClickListener(PowerFragment host) {
        this.host = host;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        host.selectTab(position);
    }
}
