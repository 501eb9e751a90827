/*
 * Response wrapper carrying one MemberData on top of the fields inherited from Root.
 */
package com.galreren.soft.copying.bean_3;

import com.galreren.soft.copying.bean.Root;

public class MemberRoot extends Root {

    private MemberData data ;

    public void setData(MemberData data) {
        this.data = data;
    }

    public MemberData getData() {
        return data;
    }
}
