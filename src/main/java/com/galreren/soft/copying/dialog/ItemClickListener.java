/*
 * Appends the clicked icon's value to the owning PresetDialog's selected list, ignoring repeats,
 * and refreshes the view that lists the selection.
 */
package com.galreren.soft.copying.dialog;

import android.view.View;

class ItemClickListener implements View.OnClickListener {
    final GridAdapter adapter;
    final int position;

    ItemClickListener(GridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Repeats are skipped, so selected holds each of the four values at most once.
        if (!adapter.owner.selected.contains(PresetDialog.DEFAULT_VALUES[position])) {
            adapter.owner.selected.add(PresetDialog.DEFAULT_VALUES[position]);

            // Once three are picked, the remaining value is added automatically
            if (adapter.owner.selected.size()==3) {
                // Takes the first DEFAULT_VALUES entry not yet chosen. For example, picks 2, 8, 1
                // leave only 4, giving 2, 8, 1, 4, the full set PresetOkListener requires.
                for (String ss : PresetDialog.DEFAULT_VALUES) {
                    if (!adapter.owner.selected.contains(ss)) {
                        adapter.owner.selected.add(ss);
                        break;
                    }
                }
            }

            adapter.owner.selectedAdapter.notifyDataSetChanged();
        }
    }
}
