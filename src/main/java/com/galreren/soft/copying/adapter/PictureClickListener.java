/*
 * Opens a new PhotoPreviewDialog on the adapter's context for each tap, showing the full picture
 * URL the adapter built for that row.
 */
package com.galreren.soft.copying.adapter;

import android.view.View;

import com.galreren.soft.copying.dialog.PhotoPreviewDialog;

class PictureClickListener implements View.OnClickListener {
  final KeyItemAdapter owner;
  final String path;

  PictureClickListener(final KeyItemAdapter owner, final String path) {
    this.owner = owner;
    this.path = path;
  }

  @Override
  public void onClick(final View v) {
    new PhotoPreviewDialog(owner.context).showImage(path);
  }

}
