/*
 * Serializable pair of strings, money and pic, both kept as text and null until set.
 */
package com.galreren.soft.copying.bean_3;

import java.io.Serializable;

public class MemberData implements Serializable {

    private String money ;
    private String pic ;

    public void setMoney(String money) {
        this.money = money;
    }

    public String getMoney() {
        return money;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getPic() {
        return pic;
    }
}
