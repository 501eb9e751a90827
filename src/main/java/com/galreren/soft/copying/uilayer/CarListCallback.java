/*
 * Handles the car-list reply by parsing the JSON into a CarResponse. On code "200" it stores the
 * cars in the activity and the shared Datas cache, redraws the list and stops the refresh spinner.
 * On code "510" it logs out through ActivityStack.
 */
package com.galreren.soft.copying.uilayer;

import com.google.gson.Gson;
import com.galreren.soft.copying.ActivityStack;
import com.galreren.soft.copying.bean.car.CarResponse;
import com.galreren.soft.copying.bean_3.Datas.Datas;

final class CarListCallback implements com.galreren.net.NetCallbacks.ResponseListener<String> {
    final List2Activity activity;

    CarListCallback(List2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String responseBody) {
        CarResponse response = new Gson().fromJson(responseBody, CarResponse.class);
        if (response.getCode().equals("200")) {
            // The cars are stored before showCars, so the tap handlers that index activity.cars
            // see the same list that is drawn.
            activity.cars = response.getData();
            Datas.instance().setCars(activity.cars);
            activity.showCars(activity.cars);
            activity.refreshLayout.setRefreshing(false);
        }
        if ("510".equals(response.getCode())) {
            ActivityStack.getInstance().logout();
        }
    }
}
