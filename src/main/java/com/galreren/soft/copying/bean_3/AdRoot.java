/*
 * Carries the banner list in the common Root answer; data is null until set and keeps the order it
 * was given.
 */
package com.galreren.soft.copying.bean_3;

import com.galreren.soft.copying.bean.Root;

import java.util.List;

/**
 * Banners of the home pages.
 */
public class AdRoot extends Root {
    private List<Ad> data;

    public List<Ad> getData() {
        return data;
    }

    public void setData(List<Ad> data) {
        this.data = data;
    }
}
