/*
 * Root subclass wrapping a list of this package's Reply objects under data.
 */
package com.galreren.soft.copying.bean_2.chat2;

import com.galreren.soft.copying.bean.Root;

import java.util.List;

public class ChatRes extends Root {

    private List<Reply> data;


    public void setData(List<Reply> data) {
        this.data = data;
    }

    public List<Reply> getData() {
        return data;
    }
}
