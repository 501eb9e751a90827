package com.galreren.soft.copying.bean;

import java.io.Serializable;

/**
 * Envelope of every backend answer: code "200" is success, "510" means the token is no longer
 * valid; msg is the text shown to the user.
 */
public class Root implements Serializable {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * True when code is "200".
     */
    public boolean ok() {
        return "200".equals(code);
    }
}
