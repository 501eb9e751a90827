/*
 * Each click fetches ServiceHome again, and TecSupportCallback shows the dialog when the response
 * arrives.
 */
package com.galreren.soft.copying.fragment.for009ui;

import android.view.View;

import com.galreren.soft.copying.api2.ServiceApi;

class TecSupportClickListener implements View.OnClickListener {
    final ServiceFragment fragment;

    TecSupportClickListener(ServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ServiceApi.fetchServiceHome(new TecSupportCallback(this));
    }
}
