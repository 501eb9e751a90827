/*
 * Response wrapper holding a list of BankCardInfo entries on top of the fields inherited from
 * Root.
 */
package com.galreren.soft.copying.bean_3;

import com.galreren.soft.copying.bean.Root;

import java.util.List;

public class BankCardRoot extends Root {

    private List<BankCardInfo> data;

    public void setData(List<BankCardInfo> data) {
        this.data = data;
    }

    public List<BankCardInfo> getData() {
        return data;
    }

}
