package com.galreren.soft.copying.bean;

/**
 * A row with title, time and image (news, videos).
 */
public interface ITTInterface {

    public String getTitle();

    public String getTime();

    public String getImg();
}
