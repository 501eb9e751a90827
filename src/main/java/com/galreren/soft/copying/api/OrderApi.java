package com.galreren.soft.copying.api;

import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean.Root;
import com.galreren.soft.copying.bean_3.OrderItem;
import com.galreren.utils.ApiUrls;
import com.galreren.utils.TaskCallback;
import com.galreren.utils.callback.Callback2;

import org.xutils.c;
import org.xutils.http.g;

public class OrderApi {
    /**
     * Requests one page of orders with the user token. The page number goes as "p".
     */
    public static void fetchPage(int page, TaskCallback callback) {
        g p = new g();
        p.b(ApiUrls.orderListUrl);
        p.b("token", CopyingApp.getUserData().getToken());
        p.b("p", page+"");
        c.d().a(p, new OrderCallback(callback));
    }

    public static void fetchOrder(OrderItem item, Callback2<Root> callback) {
        // Only "orderNum" is added here; the token comes from TokenFormRequest.
        g p = new TokenFormRequest(ApiUrls.affirmOrderUrl);
        p.b("orderNum", item.getOrderNum());
        c.d().a(p, new RootCallback3(callback));
    }
}
