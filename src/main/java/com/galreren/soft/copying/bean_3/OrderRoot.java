/*
 * Response wrapper carrying one OrderPage on top of the fields inherited from Root.
 */
package com.galreren.soft.copying.bean_3;

import com.galreren.soft.copying.bean.Root;

public class OrderRoot extends Root {

    private OrderPage data ;

    public void setData(OrderPage data) {
        this.data = data;
    }

    public OrderPage getData() {
        return data;
    }
}
