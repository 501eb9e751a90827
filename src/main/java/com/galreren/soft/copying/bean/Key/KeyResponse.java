/*
 * Adds a list of key entries to Root's code and msg. The list is null until set.
 */
package com.galreren.soft.copying.bean.Key;

import com.galreren.soft.copying.bean.Root;

import java.util.List;

/**
 * Keys of a car.
 */
public class KeyResponse extends Root {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }
}
