// Stands in for the kf5 SDK's rich-text parser (com.kf5.sdk.system.utils.RichTextParser): only the link item and link types.
package com.kf5.sdk.system.utils;

public class RichTextParser {
    public enum LinkType {
        URL, EMAIL, PHONE, IMAGE, DOCUMENT, GET_AGENT, CUSTOM, QUESTION, CATEGORY
    }

    public static class LinkItem {
        public LinkType type;
        public int position;
    }
}
