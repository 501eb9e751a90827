/*
 * Holds one remark string, null until set, with no check on its content.
 */
package com.galreren.soft.copying.bean.KeyDetail;

import java.io.Serializable;

/**
 * The remark text of a key.
 */
public class Remark implements Serializable {
    private String remark;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
