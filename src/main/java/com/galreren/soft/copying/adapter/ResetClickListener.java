/*
 * Click handler for one NumberGridAdapter cell that sets its state to 0, shown as "0", and its
 * mark to -1 so the point is drawn, then redraws.
 */
package com.galreren.soft.copying.adapter;

import android.view.View;

class ResetClickListener implements View.OnClickListener {
    final NumberGridAdapter adapter;
    final int position;

    ResetClickListener(NumberGridAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        adapter.states[position] = 0;
        adapter.marks[position] = -1;
        adapter.notifyDataSetChanged();
    }
}
