package com.galreren.soft.copying.bean;

import com.galreren.soft.copying.bean_2.chat2.Pages;

import java.util.List;

/**
 * One page of the user's saved keys.
 */
public class KeysPages extends Pages {

    private List<Mykey> list;

    public void setList(List<Mykey> list) {
        this.list = list;
    }

    public List<Mykey> getList() {
        return list;
    }
}
