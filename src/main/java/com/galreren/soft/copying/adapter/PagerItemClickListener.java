/*
 * Page click handler that passes its page position to the pager adapter's item click listener,
 * with a null parent and view and an id of 0.
 */
package com.galreren.soft.copying.adapter;

import android.view.View;

class PagerItemClickListener implements View.OnClickListener {
    final ImagePagerAdapter adapter;
    final int position;

    PagerItemClickListener(ImagePagerAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.itemClickListener.onItemClick(null,null,position,0);
    }
}
