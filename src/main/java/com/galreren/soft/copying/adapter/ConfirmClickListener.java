/*
 * Click handler for one NumberGridAdapter cell that sets its mark to 1 so the line is drawn. It
 * sets the state to 3 when alternate, otherwise 1; both show "1". Then it redraws.
 */
package com.galreren.soft.copying.adapter;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
    final NumberGridAdapter adapter;
    final int position;

    ConfirmClickListener(NumberGridAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        adapter.states[position] = (adapter.alternate ? 3 : 1);
        adapter.marks[position] = 1;
        adapter.notifyDataSetChanged();
    }
}
