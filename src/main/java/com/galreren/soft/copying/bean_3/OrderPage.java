/*
 * Extends Pages with one page of orders; the list is returned as stored and is null until set.
 */
package com.galreren.soft.copying.bean_3;

import com.galreren.soft.copying.bean_2.chat2.Pages;

import java.util.List;

/**
 * One page of the user's orders.
 */
public class OrderPage extends Pages {

    private List<OrderItem> list;

    public void setList(List<OrderItem> list) {
        this.list = list;
    }

    public List<OrderItem> getList() {
        return list;
    }
}
