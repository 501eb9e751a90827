/*
 * Sends a request through GoodsApi with the address id only when the address is not already the
 * default (isDefault is 0); taps on any other value do nothing. The result goes to a
 * SetDefaultCallback built with this listener.
 */
package com.galreren.soft.copying.adapter;

import android.view.View;

import com.galreren.soft.copying.api2.GoodsApi;
import com.galreren.soft.copying.bean_3.Data3;

class DefaultItemClickListener implements View.OnClickListener {
  final AddressAdapter owner;
  final Data3 data;

  DefaultItemClickListener(final AddressAdapter owner, final Data3 data) {
    this.owner = owner;
    this.data = data;
  }

  @Override
  public void onClick(final View v) {
    if (data.getIsDefault() == 0) {
      GoodsApi.loadAddress(data.getId(), new SetDefaultCallback(this));
    }
  }
}
