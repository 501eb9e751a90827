/*
 * Holds one url string, unchecked and null until setUrl is called.
 */
package com.galreren.soft.copying.bean;

import java.io.Serializable;

/**
 * A picture of a key.
 */
public class ImgUrl implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
