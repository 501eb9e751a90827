/*
 * Response wrapper carrying a single AfterSaleData on top of the fields inherited from Root.
 */
package com.galreren.soft.copying.bean_3;

import com.galreren.soft.copying.bean.Root;

public class AfterSaleRoot extends Root {

    private AfterSaleData data ;

    public void setData(AfterSaleData data) {
        this.data = data;
    }

    public AfterSaleData getData() {
        return data;
    }
}
