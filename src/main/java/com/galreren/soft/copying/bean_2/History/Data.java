/*
 * Serializable record of one saved entry: a key name, an id, a picture string, a name, an int
 * saveTime and an int type, each with a plain getter and setter and no checks.
 */
package com.galreren.soft.copying.bean_2.History;

import java.io.Serializable;

/**
 * Serializable, so a whole entry can be stored or passed as one serialized object; int fields
 * default to 0 until set.
 */
public class Data implements Serializable {
    private String keyName;
    private int keyId;
    private int saveTime;
    private int type;
    private String keyPic;
    private String name;

    public void setKeyPic(String keyPic) {
        this.keyPic = keyPic;
    }

    public String getKeyPic() {
        return keyPic;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setKeyName(String keyName) {
        this.keyName = keyName;
    }

    public String getKeyName() {
        return keyName;
    }

    public void setKeyId(int keyId) {
        this.keyId = keyId;
    }

    public int getKeyId() {
        return keyId;
    }

    public void setSaveTime(int saveTime) {
        this.saveTime = saveTime;
    }

    public int getSaveTime() {
        return saveTime;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
