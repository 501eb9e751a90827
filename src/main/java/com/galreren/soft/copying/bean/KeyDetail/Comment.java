/*
 * Holds only the comment text, as one string that starts out null.
 */
package com.galreren.soft.copying.bean.KeyDetail;

import java.io.Serializable;

/**
 * A user's comment on a key.
 */
public class Comment implements Serializable {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
