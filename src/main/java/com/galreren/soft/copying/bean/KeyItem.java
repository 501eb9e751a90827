/*
 * Carries the fields of one key row as plain values with no checks. Mykey and the key-list Data
 * both extend it, and Data adds a type.
 */
package com.galreren.soft.copying.bean;

import java.io.Serializable;

/**
 * A key row: name, frequency, storage fit, edit time, picture; cloudKey marks a cloud key.
 */
public class KeyItem implements Serializable {
    /**
     * Defaults to 0 until setId is called.
     */
    private int id;
    private String name;
    /**
     * The picture is stored only as a string and is not loaded or checked here.
     */
    private String pic;
    private String fit;
    /**
     * Frequency and edit time are text, not numbers or dates, so they keep whatever form they were
     * set in.
     */
    private String frequency;
    private String editTime;
    /**
     * Defaults to false, so a key counts as a non-cloud key until setCloudKey(true) is called.
     */
    private boolean cloudKey;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getFit() {
        return fit;
    }

    public void setFit(String fit) {
        this.fit = fit;
    }

    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public String getEditTime() {
        return editTime;
    }

    public void setEditTime(String editTime) {
        this.editTime = editTime;
    }

    public boolean isCloudKey() {
        return cloudKey;
    }

    public void setCloudKey(boolean cloudKey) {
        this.cloudKey = cloudKey;
    }
}
