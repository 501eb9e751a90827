/*
 * Holds one article's title, time and body. The nested NewsDetailRoot puts a single article into
 * the data of the answer envelope.
 */
package com.galreren.soft.copying.bean;

import java.io.Serializable;

/**
 * A news article; detail is HTML.
 */
public class NewsDetail implements Serializable {
    private String title;
    private String time;
    /**
     * The markup is kept as a raw string and is neither parsed nor escaped here.
     */
    private String detail;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    /**
     * Answer of the news detail request.
     */
    public static class NewsDetailRoot extends RootWithData<NewsDetail> {

    }
}
