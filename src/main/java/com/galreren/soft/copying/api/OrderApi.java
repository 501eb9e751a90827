/*
 * Order endpoints: a paged order list posted with the token and a page number, and an action on
 * one order posted with its order number.
 */
package com.galreren.soft.copying.api;

import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean.Root;
import com.galreren.soft.copying.bean_3.OrderItem;
import com.galreren.utils.ApiUrls;
import com.galreren.utils.TaskCallback;
import com.galreren.utils.callback.Callback2;

import org.xutils.x;
import org.xutils.http.RequestParams;

public class OrderApi {
    public static void fetchPage(int page, TaskCallback callback) {
        // OrderCallback handles the result: it parses the reply with Gson and passes the data to a
        // TaskCallback.
        RequestParams p = new RequestParams();
        p.setUri(ApiUrls.orderListUrl);
        p.addBodyParameter("token", CopyingApp.getUserData().getToken());
        p.addBodyParameter("p", page+"");
        x.http().post(p, new OrderCallback(callback));
    }

    public static void fetchOrder(OrderItem item, Callback2<Root> callback) {
        // Only "orderNum" is added here; the token comes from TokenFormRequest.
        RequestParams p = new TokenFormRequest(ApiUrls.affirmOrderUrl);
        p.addBodyParameter("orderNum", item.getOrderNum());
        // RootCallback3 turns the reply into a Root for the Callback2 listener, or calls onError
        // with null.
        x.http().post(p, new RootCallback3(callback));
    }
}
