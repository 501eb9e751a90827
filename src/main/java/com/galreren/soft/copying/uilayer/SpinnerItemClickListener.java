/*
 * Records the tapped option from codeOptions as the pending code and highlights it in the list.
 */
package com.galreren.soft.copying.uilayer;

import android.view.View;
import android.widget.AdapterView;

import com.galreren.soft.copying.adapter.SelectListAdapter;

class SpinnerItemClickListener implements AdapterView.OnItemClickListener {
    final DiandongmenBianmaActivity activity;
    final SelectListAdapter adapter;

    SpinnerItemClickListener(DiandongmenBianmaActivity activity, SelectListAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The code is only stored here, and ConfirmDoorClickListener later writes it into the
        // chosen row. position must lie inside codeOptions.
        activity.selectedCode = activity.codeOptions[position];
        adapter.select(position);
        // Invalidating the adapter makes the list redraw with the new highlight.
        adapter.notifyDataSetInvalidated();
    }
}
