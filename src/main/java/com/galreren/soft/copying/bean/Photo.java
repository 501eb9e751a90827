package com.galreren.soft.copying.bean;

import java.io.Serializable;

/**
 * A local picture: p is its file path, tag tells whether it is picked.
 */
public class Photo implements Serializable {
    private String p;
    private boolean tag;

    public Photo(String p) {
        this.p = p;
    }

    public String getP() {
        return p;
    }

    public void setP(String p) {
        this.p = p;
    }

    public boolean isTag() {
        return tag;
    }

    public void setTag(boolean tag) {
        this.tag = tag;
    }
}
