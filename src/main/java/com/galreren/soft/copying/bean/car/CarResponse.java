package com.galreren.soft.copying.bean.car;

import com.galreren.soft.copying.bean.Root;

import java.util.List;

/**
 * Car brands or door models of a list request.
 */
public class CarResponse extends Root {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }
}
