// Stands in for the kf5 SDK's chat message entity (com.kf5.sdk.im.entity.IMMessage): type, text, upload, status, sender, times.
package com.kf5.sdk.im.entity;

public class IMMessage {
    private final String type;
    private final String message;
    private final String timeStamp = String.valueOf(System.nanoTime());
    private final long created = System.currentTimeMillis() / 1000;
    private int messageId;
    private int userId;
    private Upload upload;
    private Status status = Status.SUCCESS;

    public IMMessage(String type, String message) {
        this.type = type;
        this.message = message;
    }

    public String getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public long getCreated() {
        return created;
    }

    public int getMessageId() {
        return messageId;
    }

    public int getUserId() {
        return userId;
    }

    public Upload getUpload() {
        return upload;
    }

    public void setUpload(Upload upload) {
        this.upload = upload;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }
}
