// Stands in for the kf5 SDK's message send status (com.kf5.sdk.im.entity.Status).
package com.kf5.sdk.im.entity;

public enum Status {
    SENDING, SUCCESS, FAILED
}
