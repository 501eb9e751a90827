/*
 * A user row with two counts and two flags. attention and select are separate booleans, so
 * following a user and picking it in a list do not affect each other.
 */
package com.galreren.soft.copying.bean_2.chat2;

import java.io.Serializable;

/**
 * A user in a follow, fans or search list.
 */
public class Focus implements Serializable {
    private int id;
    private String name;
    private String photo;
    /**
     * The counts are ints that default to 0 until set.
     */
    private int artNum;
    private int fansNum;
    private boolean attention;
    /**
     * Defaults to false and is not tied to attention. It belongs to this object only, so it is
     * lost when rows are rebuilt from a new answer.
     */
    private boolean select;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public int getArtNum() {
        return artNum;
    }

    public void setArtNum(int artNum) {
        this.artNum = artNum;
    }

    public int getFansNum() {
        return fansNum;
    }

    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }

    public boolean isAttention() {
        return attention;
    }

    public void setAttention(boolean attention) {
        this.attention = attention;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * The user's name, as the mention picker lists users.
     */
    @Override
    public String toString() {
        return name;
    }
}
