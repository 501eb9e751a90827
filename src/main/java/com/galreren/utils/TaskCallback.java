/*
 * Base for one-shot results: subclasses must implement onSuccess, onFailure does nothing by
 * default, and setters return this for chaining.
 */
package com.galreren.utils;

public abstract class TaskCallback {
    public int index = -1;
    public int type;

    public abstract void onSuccess(Object obj);

    public void onFailure(Object obj) {
    }

    public TaskCallback setType(int i) {
        this.type = i;
        return this;
    }

    public TaskCallback setIndex(int i) {
        this.index = i;
        return this;
    }
}
