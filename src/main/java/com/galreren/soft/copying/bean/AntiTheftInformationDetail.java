/*
 * A Serializable holder for one article's body, with a single content string read and written
 * through its getter and setter.
 */
package com.galreren.soft.copying.bean;

import java.io.Serializable;

/**
 * An anti-theft article; content is HTML.
 */
public class AntiTheftInformationDetail implements Serializable {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
