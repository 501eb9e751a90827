/*
 * A reply with its author's id and name, its text and its time. Unlike Chat it has no key id, no
 * pictures and no nested replies, so replies sit one level deep under a comment.
 */
package com.galreren.soft.copying.bean_2.chat;

import java.io.Serializable;

/**
 * A reply under a key or chip comment.
 */
public class Reply implements Serializable {
    private int id;
    private int userId;
    private String name;
    private String content;
    /**
     * The time is kept as text and not parsed.
     */
    private String saveTime;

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

    public String getSaveTime() {
        return saveTime;
    }

    public void setSaveTime(String saveTime) {
        this.saveTime = saveTime;
    }
}
