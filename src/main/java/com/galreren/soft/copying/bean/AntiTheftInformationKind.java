package com.galreren.soft.copying.bean;

/**
 * A kind of anti-theft information, listed under its index letter.
 */
public class AntiTheftInformationKind extends NameId implements ITagItem {
    private String tag;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
