package com.galreren.soft.copying.bean;

import java.io.Serializable;

/**
 * Tips for a code the copier could not recognise, for car and for door remotes.
 */
public class ZhuiMaTipData implements Serializable {
    private String car;
    private String door;

    public String getCar() {
        return car;
    }

    public void setCar(String car) {
        this.car = car;
    }

    public String getDoor() {
        return door;
    }

    public void setDoor(String door) {
        this.door = door;
    }
}
