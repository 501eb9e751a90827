/*
 * Holds one comment with its author, text, picture strings and time, plus the Reply entries under
 * it. keyId and userId link the comment to a key and a user by number only.
 */
package com.galreren.soft.copying.bean_2.chat;

import java.io.Serializable;
import java.util.List;

/**
 * A comment on a key or chip, with its pictures and the replies under it.
 */
public class Chat implements Serializable {
    /**
     * The int fields default to 0 until set.
     */
    private int id;
    private int keyId;
    private int userId;
    private String name;
    private String photo;
    private String content;
    /**
     * pic and thumb are two independent strings; nothing here keeps one matched to the other.
     */
    private String pic;
    private String thumb;
    private String saveTime;
    /**
     * A separate text field, stored as given and unrelated to the childReply list.
     */
    private String replyInfo;
    /**
     * Null until set. getChildReply returns the stored list itself, so adding to it changes this
     * comment.
     */
    private List<Reply> childReply;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getKeyId() {
        return keyId;
    }

    public void setKeyId(int keyId) {
        this.keyId = keyId;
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

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getSaveTime() {
        return saveTime;
    }

    public void setSaveTime(String saveTime) {
        this.saveTime = saveTime;
    }

    public String getReplyInfo() {
        return replyInfo;
    }

    public void setReplyInfo(String replyInfo) {
        this.replyInfo = replyInfo;
    }

    public List<Reply> getChildReply() {
        return childReply;
    }

    public void setChildReply(List<Reply> childReply) {
        this.childReply = childReply;
    }
}
