// Stands in for the kf5 SDK's attachment message kind (com.kf5.sdk.im.entity.MessageType).
package com.kf5.sdk.im.entity;

public enum MessageType {
    IMAGE, VIDEO
}
