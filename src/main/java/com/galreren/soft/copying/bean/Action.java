package com.galreren.soft.copying.bean;

/**
 * A use event for the statistics upload: type is the screen group, code the event.
 */
public class Action {
    private int type;
    private int code;

    public Action(int type, int code) {
        this.type = type;
        this.code = code;
    }

    public int getType() {
        return type;
    }

    public int getCode() {
        return code;
    }
}
