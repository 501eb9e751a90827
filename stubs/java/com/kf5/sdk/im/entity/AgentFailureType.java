// Stands in for the kf5 SDK's reason an agent could not be assigned (com.kf5.sdk.im.entity.AgentFailureType).
package com.kf5.sdk.im.entity;

public enum AgentFailureType {
    NO_AGENT_ONLINE
}
