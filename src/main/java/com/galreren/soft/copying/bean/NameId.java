/*
 * Holds an id and a name. Both fields are protected, so subclasses can read and write them
 * directly without the setters.
 */
package com.galreren.soft.copying.bean;

import java.io.Serializable;

/**
 * An item known by id and name.
 */
public class NameId implements Serializable {
    protected int id;
    protected String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
