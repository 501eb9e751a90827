package com.galreren.soft.copying.bean;

import java.io.Serializable;

/**
 * A picture of a feedback form: img is the full picture, thumb its thumbnail.
 */
public class Pic implements Serializable {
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
