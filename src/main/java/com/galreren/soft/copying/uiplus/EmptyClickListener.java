/*
 * A click listener that does nothing; ExpandAdapter sets it on pictures with no path so a recycled
 * row drops its old preview listener.
 */
package com.galreren.soft.copying.uiplus;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {
    final ExpandAdapter adapter;

    EmptyClickListener(ExpandAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {}
}
