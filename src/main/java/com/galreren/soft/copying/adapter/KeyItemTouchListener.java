/*
 * Records the touched row's position in the adapter's selected field and returns false, so the
 * touch is not consumed and the view's own click and scroll handling still run.
 */
package com.galreren.soft.copying.adapter;

import android.view.MotionEvent;
import android.view.View;

class KeyItemTouchListener implements View.OnTouchListener {
  final KeyItemAdapter owner;
  final int position;

  KeyItemTouchListener(final KeyItemAdapter owner, final int position) {
    this.owner = owner;
    this.position = position;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    owner.selected = position;
    return false;
  }
}
