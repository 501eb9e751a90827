package com.galreren.soft.copying.bean;

import java.io.Serializable;

/**
 * An uploaded picture, known by the id the server gave it.
 */
public class UploadPicData implements Serializable {
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * The id, which forms send as picture references.
     */
    @Override
    public String toString() {
        return "" + id;
    }
}
