// Stands in for the kf5 SDK's title bar settings (com.kf5.sdk.system.entity.TitleBarProperty).
package com.kf5.sdk.system.entity;

public class TitleBarProperty {
    private final String titleContent;
    private final String rightViewContent;

    public TitleBarProperty(String titleContent, String rightViewContent) {
        this.titleContent = titleContent;
        this.rightViewContent = rightViewContent;
    }

    public String getTitleContent() {
        return titleContent;
    }

    public boolean isRightViewVisible() {
        return rightViewContent != null;
    }

    public boolean isRightViewClick() {
        return rightViewContent != null;
    }

    public String getRightViewContent() {
        return rightViewContent;
    }
}
