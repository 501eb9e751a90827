/*
 * Paged result that adds a list of OpinResItem entries to the paging fields inherited from Pages.
 */
package com.galreren.soft.copying.bean_2.chat2.chat_;

import com.galreren.soft.copying.bean_2.chat2.Pages;

import java.util.List;

public class OpinResData extends Pages {

    private List<OpinResItem> list ;

    public void setList(List<OpinResItem> list) {
        this.list = list;
    }

    public List<OpinResItem> getList() {
        return list;
    }
}
