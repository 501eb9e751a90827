/*
 * Root subclass that carries a single Data3 payload through a plain getter and setter.
 */
package com.galreren.soft.copying.bean_3.address;

import com.galreren.soft.copying.bean.Root;
import com.galreren.soft.copying.bean_3.Data3;

public class AddAddr extends Root {
    private Data3 data;

    public void setData(Data3 data) {
        this.data = data;
    }

    public Data3 getData() {
        return data;
    }

}
