/*
 * Serializable pair of a double money amount and an int user count, both 0 until set, with plain
 * accessors.
 */
package com.galreren.soft.copying.bean_3;

import java.io.Serializable;

public class MonthMenuData implements Serializable {

    private double money ;
    private int userNum ;

    public void setMoney(double money) {
        this.money = money;
    }

    public void setUserNum(int userNum) {
        this.userNum = userNum;
    }

    public double getMoney() {
        return money;
    }

    public int getUserNum() {
        return userNum;
    }
}
