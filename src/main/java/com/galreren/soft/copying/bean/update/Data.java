package com.galreren.soft.copying.bean.update;

import java.io.Serializable;

/**
 * Latest firmware or app version: code, size, info (HTML) and status (above 0 means an update is due).
 */
public class Data implements Serializable {
    private String code;
    private String size;
    private String info;
    private int status;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
