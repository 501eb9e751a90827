/*
 * Paged list of IconsData entries, adding the list to the paging fields inherited from Pages.
 */
package com.galreren.soft.copying.bean_3;

import com.galreren.soft.copying.bean_2.chat2.Pages;

import java.util.List;

public class IconsPage extends Pages {

    private List<IconsData> list ;

    public void setList(List<IconsData> list) {
        this.list = list;
    }

    public List<IconsData> getList() {
        return list;
    }
}
