/*
 * A plain serializable bean for one ranking row; values are set and returned unchanged.
 */
package com.galreren.soft.copying.bean_3;

import java.io.Serializable;

/**
 * One dealer of the promotion ranking.
 */
public class Rank implements Serializable {
    private String phone;
    private String photo;
    private int status;
    /**
     * Money is kept as a string, so ordering rows by it needs parsing first; sorting the raw
     * strings in ascending order puts "9" after "10".
     */
    private String totalMoney;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }
}
