/*
 * Does nothing on click; KeyItemAdapter installs it on pictures without a path so a recycled row
 * drops any earlier picture listener.
 */
package com.galreren.soft.copying.adapter;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {
  final KeyItemAdapter owner;

  EmptyClickListener(final KeyItemAdapter owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {

  }
}
