/*
 * Paged list of Focus entries, adding the list to the paging fields inherited from Pages.
 */
package com.galreren.soft.copying.bean_2.chat2.gzs;

import com.galreren.soft.copying.bean_2.chat2.Focus;
import com.galreren.soft.copying.bean_2.chat2.Pages;

import java.util.List;

/**
 * Description : 关注 或 粉丝 列表
 */
public class Data extends Pages {
    /**
     * Stays null until setList is called, so readers must handle a missing list.
     */
    private List<Focus> list;

    public void setList(List<Focus> list) {
        this.list = list;
    }

    public List<Focus> getList() {
        return list;
    }
}
