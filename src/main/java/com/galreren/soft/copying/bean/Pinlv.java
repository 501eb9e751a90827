package com.galreren.soft.copying.bean;

import java.io.Serializable;

/**
 * One standard frequency (MHz) of the frequency picker.
 */
public class Pinlv implements Serializable {
    private String pl;

    public String getPl() {
        return pl;
    }

    public void setPl(String pl) {
        this.pl = pl;
    }
}
