/*
 * Root subclass wrapping a single Chat2 under data.
 */
package com.galreren.soft.copying.bean_2.chat2;

import com.galreren.soft.copying.bean.Root;

public class Chat2_ extends Root {
    private Chat2 data;

    public void setData(Chat2 data) {
        this.data = data;
    }

    public Chat2 getData() {
        return data;
    }
}
