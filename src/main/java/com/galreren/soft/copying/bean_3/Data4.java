/*
 * Serializable record of the 008 activity's discount amount, its record id and whether the
 * activity is present; all three default to 0 or false until set.
 */
package com.galreren.soft.copying.bean_3;

import java.io.Serializable;

public class Data4 implements Serializable {

    private double sale008 ; //008活动优惠金额
    private int id008 ; //008活动记录ID
    private boolean has008 ; // 是否存在008活动

    public double getSale008() {
        return sale008;
    }

    public void setSale008(double sale008) {
        this.sale008 = sale008;
    }

    public int getId008() {
        return id008;
    }

    public void setId008(int id008) {
        this.id008 = id008;
    }

    public boolean isHas008() {
        return has008;
    }

    public void setHas008(boolean has008) {
        this.has008 = has008;
    }
}
