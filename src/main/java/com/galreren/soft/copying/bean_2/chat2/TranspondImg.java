package com.galreren.soft.copying.bean_2.chat2;

import java.io.Serializable;

/**
 * One picture of a post: img is the full picture, thumb its thumbnail.
 */
public class TranspondImg implements Serializable {
    private String img;
    private String thumb;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
}
