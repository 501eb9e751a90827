/*
 * Fetches service home data through ServiceHomeApi and delivers a typed ServiceHome result via
 * Callback2.
 */
package com.galreren.soft.copying.api2;

import com.galreren.soft.copying.api.ServiceHomeApi;
import com.galreren.soft.copying.bean.ServiceHome;
import com.galreren.utils.callback.Callback2;

public class ServiceApi {

    public static void fetchServiceHome(Callback2<ServiceHome> callback2) {
        ServiceHomeApi.fetchServiceHome(callback2);
    }
}
