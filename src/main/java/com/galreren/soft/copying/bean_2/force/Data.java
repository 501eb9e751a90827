/*
 * Serializable holder of six int values tied to one post id, each with a plain getter and setter
 * pair. Nothing checks or limits the values, so any int is stored and returned exactly as given.
 */
package com.galreren.soft.copying.bean_2.force;

import java.io.Serializable;

public class Data implements Serializable {
    /**
     * All six fields are primitives and default to 0 when the object is built and a value is never
     * set.
     */
    private int elite;
    private int top ;
    private int del ;
    private int id;//帖子id
    private int userId ;
    private int notice ;

    public void setElite(int elite) {
        this.elite = elite;
    }

    public int getElite() {
        return elite;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public int getTop() {
        return top;
    }

    public void setDel(int del) {
        this.del = del;
    }

    public int getDel() {
        return del;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getUserId() {
        return userId;
    }

    public void setNotice(int notice) {
        this.notice = notice;
    }

    public int getNotice() {
        return notice;
    }
}
