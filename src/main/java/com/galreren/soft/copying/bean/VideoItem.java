/*
 * A video row that meets ITTInterface through title, time and img, and adds videoUrl. toString
 * returns that url instead of a description.
 */
package com.galreren.soft.copying.bean;

import java.io.Serializable;

/**
 * A video of the service area.
 */
public class VideoItem implements ITTInterface, Serializable {
    private int id;
    private String title;
    private String img;
    private String time;
    /**
     * Null until set, and while it is null toString returns null as well.
     */
    private String videoUrl;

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

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * The video url, which the list plays and takes its thumbnail from.
     */
    @Override
    public String toString() {
        return videoUrl;
    }
}
