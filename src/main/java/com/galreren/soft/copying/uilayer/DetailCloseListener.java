/*
 * Finishes DetailActivity when its close view is clicked, without setting any result.
 */
package com.galreren.soft.copying.uilayer;

import android.view.View;

class DetailCloseListener implements View.OnClickListener {
    final DetailActivity activity;

    DetailCloseListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
