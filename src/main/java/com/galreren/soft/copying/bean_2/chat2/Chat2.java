/*
 * Adds a list of chat2 Data posts to the paging fields inherited from Pages.
 */
package com.galreren.soft.copying.bean_2.chat2;

import java.util.List;

/**
 * One page of circle posts.
 */
public class Chat2 extends Pages {

    private List<Data> list;

    public void setList(List<Data> list) {
        this.list = list;
    }

    public List<Data> getList() {
        return list;
    }
}
