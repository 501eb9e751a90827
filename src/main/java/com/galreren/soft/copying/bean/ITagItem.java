package com.galreren.soft.copying.bean;

/**
 * A named entry grouped under an index tag (a letter).
 */
public interface ITagItem {

    public int getId();

    public String getName();

    public String getTag();
}
