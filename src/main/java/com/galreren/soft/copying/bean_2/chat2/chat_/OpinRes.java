/*
 * Response wrapper that carries one OpinResData page on top of the fields inherited from Root.
 */
package com.galreren.soft.copying.bean_2.chat2.chat_;

import com.galreren.soft.copying.bean.Root;

public class OpinRes extends Root {

    private OpinResData data ;

    public void setData(OpinResData data) {
        this.data = data;
    }

    public OpinResData getData() {
        return data;
    }
}
