/*
 * Response wrapper holding a list of Data3 entries on top of the fields inherited from Root.
 */
package com.galreren.soft.copying.bean_3;

import com.galreren.soft.copying.bean.Root;

import java.util.List;

public class AddressHome extends Root {

    private List<Data3> data ;

    public void setData(List<Data3> data) {
        this.data = data;
    }

    public List<Data3> getData() {
        return data;
    }
}
