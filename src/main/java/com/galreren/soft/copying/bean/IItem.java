package com.galreren.soft.copying.bean;

/**
 * A list entry known by id and name.
 */
public interface IItem {

    public int getId();

    public String getName();
}
