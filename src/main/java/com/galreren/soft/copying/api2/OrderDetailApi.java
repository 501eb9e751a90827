/*
 * Pages through orders and fetches a single order through api.OrderApi; the page call uses a
 * TaskCallback, and the single-order call a Callback2 typed to Root.
 */
package com.galreren.soft.copying.api2;

import com.galreren.soft.copying.api.OrderApi;
import com.galreren.soft.copying.bean.Root;
import com.galreren.soft.copying.bean_3.OrderItem;
import com.galreren.utils.TaskCallback;
import com.galreren.utils.callback.Callback2;

public class OrderDetailApi {
    public static void fetchPage(int page, TaskCallback callback){
        OrderApi.fetchPage(page, callback);
    }

    public static void fetchOrder(OrderItem order, Callback2<Root> callback2){
        OrderApi.fetchOrder(order, callback2);
    }
}
