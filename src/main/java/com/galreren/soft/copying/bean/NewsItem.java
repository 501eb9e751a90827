/*
 * A news row that meets ITTInterface through its title, time and img getters. Code written against
 * that interface can show news rows and video rows alike.
 */
package com.galreren.soft.copying.bean;

import java.io.Serializable;

/**
 * A news entry.
 */
public class NewsItem implements ITTInterface, Serializable {
    /**
     * The id is not part of ITTInterface and can only be read through getId on this class.
     */
    private int id;
    private String title;
    private String img;
    private String time;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
