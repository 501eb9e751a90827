/*
 * Response wrapper carrying a paged AfterSalePage, not a single record, on top of Root.
 */
package com.galreren.soft.copying.bean_3;

import com.galreren.soft.copying.bean.Root;

public class AfterSaleRoot2 extends Root {

    private AfterSalePage data ;

    public void setData(AfterSalePage data) {
        this.data = data;
    }

    public AfterSalePage getData() {
        return data;
    }
}
