package com.galreren.soft.copying.bean;

/**
 * Root with a typed data payload.
 */
public class RootWithData<T> extends Root {
    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
