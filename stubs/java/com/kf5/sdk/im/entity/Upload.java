// Stands in for the kf5 SDK's attachment entity (com.kf5.sdk.im.entity.Upload); type is the file extension.
package com.kf5.sdk.im.entity;

public class Upload {
    private String url;
    private String localPath;
    private String name;
    private String type;
    private int width;
    private int height;

    public Upload(String localPath, String name, String type) {
        this.localPath = localPath;
        this.name = name;
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLocalPath() {
        return localPath;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
