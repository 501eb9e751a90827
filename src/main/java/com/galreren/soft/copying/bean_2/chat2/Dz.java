/*
 * Root subclass wrapping a chat Page under data.
 */
package com.galreren.soft.copying.bean_2.chat2;

import com.galreren.soft.copying.bean.Root;
import com.galreren.soft.copying.bean_2.chat.Page;

public class Dz extends Root {
    private Page data;

    public void setData(Page data) {
        this.data = data;
    }

    public Page getData() {
        return data;
    }
}
