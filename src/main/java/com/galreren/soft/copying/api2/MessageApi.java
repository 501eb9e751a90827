/*
 * Submits express details and loads after-sales data, each by forwarding unchanged to ExpressApi2.
 */
package com.galreren.soft.copying.api2;

import com.galreren.soft.copying.api.ExpressApi2;
import com.galreren.utils.TaskCallback;

public class MessageApi {

    /**
     * All five express fields are Strings, including typeId and carId.
     */
    public static void submitExpress(String express, String typeId, String phone, String carId, String plate, TaskCallback callback) {
        ExpressApi2.submitExpress(express, typeId, phone, carId, plate, callback);
    }

    public static void loadAfterSales(boolean pay, int typeCode, TaskCallback callback) {
        ExpressApi2.loadAfterSales(pay, typeCode, callback);
    }
}
