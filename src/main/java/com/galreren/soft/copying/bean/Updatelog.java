/*
 * Holds one log entry as three strings. Version, content and saveTime are kept as given; there is
 * no version comparison or date parsing here.
 */
package com.galreren.soft.copying.bean;

import java.io.Serializable;

/**
 * One entry of the device update log.
 */
public class Updatelog implements Serializable {
    /**
     * The version is text, so any ordering by it is string order, not numeric order.
     */
    private String version;
    private String content;
    private String saveTime;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSaveTime() {
        return saveTime;
    }

    public void setSaveTime(String saveTime) {
        this.saveTime = saveTime;
    }
}
