package com.galreren.soft.copying.bean_2.chat2.seek;

import com.galreren.soft.copying.bean_2.chat2.Data;
import com.galreren.soft.copying.bean_2.chat2.Pages;

import java.util.List;

/**
 * One page of users found by a circle search.
 */
public class User extends Pages {

    private List<Data> list;

    public void setList(List<Data> list) {
        this.list = list;
    }

    public List<Data> getList() {
        return list;
    }
}
