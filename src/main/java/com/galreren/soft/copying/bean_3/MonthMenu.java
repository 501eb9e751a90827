/*
 * Response wrapper carrying one MonthMenuData on top of the fields inherited from Root.
 */
package com.galreren.soft.copying.bean_3;

import com.galreren.soft.copying.bean.Root;

public class MonthMenu extends Root {

    private MonthMenuData data ;

    public void setData(MonthMenuData data) {
        this.data = data;
    }

    public MonthMenuData getData() {
        return data;
    }
}
