package com.galreren.soft.copying.bean;

import java.io.Serializable;

/**
 * A key type a saved key can be regenerated as; type 1 needs the extra settings.
 */
public class MykeydetailData1 implements Serializable {
    private String name;
    private int type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The name, as the type spinner lists it.
     */
    @Override
    public String toString() {
        return name;
    }
}
