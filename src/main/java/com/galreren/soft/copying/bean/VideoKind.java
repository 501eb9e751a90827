/*
 * A category entry with an id, a title and an image string. Unlike the news and video rows it does
 * not implement ITTInterface, which needs a getTime that this class lacks.
 */
package com.galreren.soft.copying.bean;

import java.io.Serializable;

/**
 * A video category.
 */
public class VideoKind implements Serializable {
    private int id;
    private String img;
    private String title;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
