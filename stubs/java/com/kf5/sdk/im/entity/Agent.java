// Stands in for the kf5 SDK's agent entity (com.kf5.sdk.im.entity.Agent); fields named as the JSON keys, parsed by GsonManager.
package com.kf5.sdk.im.entity;

public class Agent {
    private int id;
    private String role;
    private String display_name;
    private String photo;

    public int getId() {
        return id;
    }

    public String getRole() {
        return role;
    }

    public String getDisplayName() {
        return display_name;
    }

    public String getPhoto() {
        return photo;
    }
}
