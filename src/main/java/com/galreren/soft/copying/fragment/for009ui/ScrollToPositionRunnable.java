/*
 * Posted by ShopItemClickListener. It marks the clicked left-list position as selected in the kind
 * adapter.
 */
package com.galreren.soft.copying.fragment.for009ui;

class ScrollToPositionRunnable implements Runnable {
    final ShopItemClickListener outer;
    final int position;

    ScrollToPositionRunnable(ShopItemClickListener outer, int position) {
        this.outer = outer;
        this.position = position;
    }

    @Override
    public void run() {
        outer.fragment.leftAdapter.setSelectedPosition(position);
    }
}
