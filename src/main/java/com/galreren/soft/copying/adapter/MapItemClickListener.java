/*
 * Opens DetailActivity from AppConfig.currentActivity with the row's modelid and the adapter's
 * type as extras. The type is read when the tap happens, so a setType call after the row is drawn
 * still applies; modelid must be a String or the cast fails.
 */
package com.galreren.soft.copying.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.uilayer.DetailActivity;

import java.util.Map;

class MapItemClickListener implements View.OnClickListener {
  final MapItemAdapter owner;
  final Map item;
  MapItemClickListener(final MapItemAdapter owner, final Map item) {
    this.owner = owner;
    this.item = item;
  }

  @Override
  public void onClick(final View v) {
    Bundle bundle = new Bundle();
    bundle.putString("modelid", (String) item.get("modelid"));
    bundle.putInt("type", owner.type);
    Intent intent = new Intent(AppConfig.currentActivity, DetailActivity.class);
    intent.putExtras(bundle);
    AppConfig.currentActivity.startActivity(intent);
  }

}
