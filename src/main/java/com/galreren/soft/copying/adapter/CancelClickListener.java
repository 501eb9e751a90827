/*
 * Click handler for one NumberGridAdapter cell that returns it to the default state (2 when
 * alternate, else 3), which shows "F", then clears its mark and redraws the grid.
 */
package com.galreren.soft.copying.adapter;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final NumberGridAdapter adapter;
    final int position;

    CancelClickListener(NumberGridAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        adapter.states[position] = (adapter.alternate ? 2 : 3);
        adapter.marks[position] = 0;
        adapter.notifyDataSetChanged();
    }
}
