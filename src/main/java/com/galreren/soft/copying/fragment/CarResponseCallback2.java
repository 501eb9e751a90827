/*
 * Parses the chip-type JSON reply for CarListFragment with Gson. On code "200" it stores the list
 * and installs a new CarItemAdapter; on code "510" it calls ActivityStack's logout.
 */
package com.galreren.soft.copying.fragment;

import com.google.gson.Gson;
import com.galreren.net.NetCallbacks;
import com.galreren.soft.copying.ActivityStack;
import com.galreren.soft.copying.bean.car.CarResponse;

class CarResponseCallback2 implements NetCallbacks.ResponseListener<String> {
    final CarListFragment fragment;

    CarResponseCallback2(CarListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String json) {
        // Stopped first, so the spinner ends whatever the reply holds.
        this.fragment.refreshLayout.setRefreshing(false);
        CarResponse response = new Gson().fromJson(json, CarResponse.class);
        // A null parse result, or any code other than "200" or "510", leaves the shown list
        // untouched.
        if(null != response) {
            if("200".equals(response.getCode())) {
                this.fragment.cars = response.getData();
                this.fragment.listView.setAdapter(new CarItemAdapter(this, this.fragment.cars, this.fragment.context, true));
            } else if("510".equals(response.getCode())) {
                ActivityStack.getInstance().logout();
            }
        }

    }
}
