package com.galreren.soft.copying.bean;

/**
 * One page of the user's saved keys.
 */
public class MykeysRoot extends Root {
    private KeysPages data;

    public KeysPages getData() {
        return data;
    }

    public void setData(KeysPages data) {
        this.data = data;
    }
}
