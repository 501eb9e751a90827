/*
 * Opens the next screen when a brand row is tapped, choosing the target from the owning adapter's
 * type as read at click time; the brand id it was built with is passed only to the list screen.
 */
package com.galreren.soft.copying.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.uilayer.DiandongmenBianmaActivity;
import com.galreren.soft.copying.uilayer.List1Activity;

class BrandClickListener implements View.OnClickListener {
  final BrandListAdapter owner;
  final String brandId;

  BrandClickListener(final BrandListAdapter owner, final String brandId) {
    this.owner = owner;
    this.brandId = brandId;
  }

  @Override
  public void onClick(final View v) {
    // Both mode and modeOne open List1Activity with the type and brand id as extras; modeTwo opens
    // DiandongmenBianmaActivity with no extras, and any other type makes the tap do nothing.
    if (owner.type == AppConfig.mode || owner.type == AppConfig.modeOne) {
      Bundle bundle = new Bundle();
      bundle.putInt("type", owner.type);
      bundle.putString("brandID", brandId);
      Intent intent = new Intent(v.getContext(), List1Activity.class);
      intent.putExtras(bundle);
      v.getContext().startActivity(intent);
    } else if (owner.type == AppConfig.modeTwo) {
      Intent intent1 = new Intent(v.getContext(), DiandongmenBianmaActivity.class);
      v.getContext().startActivity(intent1);
    }
  }

}
