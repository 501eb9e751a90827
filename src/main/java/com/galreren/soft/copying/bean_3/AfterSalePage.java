/*
 * Paged list of AfterSaleData entries, adding the list to the paging fields inherited from Pages.
 */
package com.galreren.soft.copying.bean_3;

import com.galreren.soft.copying.bean_2.chat2.Pages;

import java.util.List;

public class AfterSalePage extends Pages {

    private List<AfterSaleData> list ;

    public void setList(List<AfterSaleData> list) {
        this.list = list;
    }

    public List<AfterSaleData> getList() {
        return list;
    }
}
