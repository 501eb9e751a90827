/*
 * Response wrapper carrying one DetailData product record on top of the fields inherited from
 * Root.
 */
package com.galreren.soft.copying.bean_3;

import com.galreren.soft.copying.bean.Root;

public class DetailRoot extends Root {

    private DetailData data ;

    public void setData(DetailData data) {
        this.data = data;
    }

    public DetailData getData() {
        return data;
    }
}
