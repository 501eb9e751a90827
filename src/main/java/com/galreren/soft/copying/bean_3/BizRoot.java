/*
 * Response wrapper carrying one BizRootData on top of the fields inherited from Root.
 */
package com.galreren.soft.copying.bean_3;

import com.galreren.soft.copying.bean.Root;

public class BizRoot extends Root {

    private BizRootData data ;

    public void setData(BizRootData data) {
        this.data = data;
    }

    public BizRootData getData() {
        return data;
    }
}
