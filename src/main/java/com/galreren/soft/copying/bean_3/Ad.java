package com.galreren.soft.copying.bean_3;

import java.io.Serializable;

/**
 * A banner: img is the picture path, imgVal the goods id it opens (0 or below opens nothing).
 */
public class Ad implements Serializable {
    private String img;
    private int imgVal;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getImgVal() {
        return imgVal;
    }

    public void setImgVal(int imgVal) {
        this.imgVal = imgVal;
    }

    /**
     * The picture path, which the banner pager loads.
     */
    @Override
    public String toString() {
        return img;
    }
}
