/*
 * Extends NameId with title, time and img strings for one row of an article list, and implements
 * ITTInterface. All three values are stored and returned as given, with no parsing or checks.
 */
package com.galreren.soft.copying.bean;

/**
 * An anti-theft article in a kind's list or a search result.
 */
public class AntiTheftInformationKindList1Item extends NameId implements ITTInterface {
    private String title;
    private String time;
    private String img;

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

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
