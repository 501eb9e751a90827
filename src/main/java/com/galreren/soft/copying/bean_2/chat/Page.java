/*
 * Pages subclass that adds a list of Chat items, reached through getList and setList.
 */
package com.galreren.soft.copying.bean_2.chat;

import com.galreren.soft.copying.bean_2.chat2.Pages;

import java.util.List;

public class Page extends Pages {


    private List<Chat> list;

    public void setList(List<Chat> list) {
        this.list = list;
    }

    public List<Chat> getList() {
        return list;
    }
}
