/*
 * Shared read view of an order number, a total and a byte status.
 */
package com.galreren.soft.copying.bean_3;

public interface IOrder {


    String getOrderNum();
    double gettotal() ;
    byte getStatus();

}
