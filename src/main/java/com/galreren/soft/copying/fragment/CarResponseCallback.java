/*
 * Parses a car or door list reply with Gson. On code "200" it stores the list in the fragment,
 * caches it in the shared Datas store (the doors or cars slot, chosen by isDoor), shows it and
 * enables the host's search button.
 */
package com.galreren.soft.copying.fragment;

import com.google.gson.Gson;
import com.galreren.net.NetCallbacks;
import com.galreren.soft.copying.ActivityStack;
import com.galreren.soft.copying.bean.car.CarResponse;
import com.galreren.soft.copying.bean_3.Datas.Datas;

//加载成功
class CarResponseCallback implements NetCallbacks.ResponseListener<String> {
    final DoorCarListFragment fragment;
    CarResponseCallback(DoorCarListFragment fragment){
        this.fragment=fragment;
    }
    @Override
    public void onResponse(String response){
        // The spinner is stopped before parsing, so it also ends when Gson returns null or the
        // code is neither handled value.
        fragment.refreshLayout.setRefreshing(false);
        CarResponse carResponse = new Gson().fromJson(response, CarResponse.class);
        if(carResponse == null){
            return;
        }
        if("200".equals(carResponse.getCode())){
            fragment.doorCarList = carResponse.getData();
            if(fragment.isDoor){
                Datas.instance().setDoors(fragment.doorCarList);
            }else {
                Datas.instance().setCars(fragment.doorCarList);
            }
            fragment.showList(fragment.doorCarList);
            fragment.enableHostView();

        }
        // Code "510" logs out through ActivityStack; any other code leaves the screen as it was,
        // apart from the stopped spinner.
        if("510".equals(carResponse.getCode())){
            ActivityStack.getInstance().logout();
        }

    }
}
