/*
 * A serializable bean for one reply, filled and read field by field with no checks or derived
 * values. The author's id and name sit beside the id and name of the user being answered.
 */
package com.galreren.soft.copying.bean_2.chat2.chat_;

import java.io.Serializable;

/**
 * One reply under a post; toUserId is nonzero when it answers another user.
 */
public class OpinResItem implements Serializable {
    private int id;
    private int userId;
    private String name;
    private String content;
    /**
     * An int, so an unset value reads as 0 and not null. Code that reads it tells a reply to a
     * user from a plain reply by this field.
     */
    private int toUserId;
    private String toUserName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getToUserId() {
        return toUserId;
    }

    public void setToUserId(int toUserId) {
        this.toUserId = toUserId;
    }

    public String getToUserName() {
        return toUserName;
    }

    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
    }
}
