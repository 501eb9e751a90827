/*
 * A Root subtype that adds one integer user id, with a getter and a setter.
 */
package com.galreren.soft.copying;

import com.galreren.soft.copying.bean.Root;

public class Wxcode extends Root{
    private int wechatUserId;

    public void setWechatUserId(int wechatUserId) {
        this.wechatUserId = wechatUserId;
    }

    public int getWechatUserId() {
        return wechatUserId;
    }
}
