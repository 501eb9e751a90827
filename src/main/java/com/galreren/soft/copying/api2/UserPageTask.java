/*
 * Forwards a page number, a chat2 Data object and a listener in order to
 * UserPageApi.requestUserPage.
 */
package com.galreren.soft.copying.api2;

import com.galreren.soft.copying.api.UserPageApi;
import com.galreren.soft.copying.bean_2.chat2.Data;
import com.galreren.utils.TaskCallback;

public class UserPageTask {

    public static void sendData(int page, Data param2, TaskCallback listener) {
        UserPageApi.requestUserPage(page, param2, listener);
    }
}
