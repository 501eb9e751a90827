package com.galreren.soft.copying.bean;

/**
 * Root whose data is a plain string (Alipay order string, pay url, firmware hex).
 */
public class Root_d extends Root {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
