/*
 * Extends the chat package's Reply by its full name, because this class already takes the simple
 * name Reply; it adds the target user's name and id.
 */
package com.galreren.soft.copying.bean_2.chat2;

public class Reply extends com.galreren.soft.copying.bean_2.chat.Reply {

    private String toUserName;
    private int toUserId;


    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
    }

    public String getToUserName() {
        return toUserName;
    }

    public void setToUserId(int toUserId) {
        this.toUserId = toUserId;
    }

    public int getToUserId() {
        return toUserId;
    }


}
