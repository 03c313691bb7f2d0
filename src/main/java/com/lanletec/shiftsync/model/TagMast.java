package com.lanletec.shiftsync.model;

/**
 * A day tag: its id, the name of its icon file under the assets path, and its display name.
 */
public class TagMast {
    String tagId;
    String tagIcon;
    String tagName;

    public TagMast(String tagId, String tagIcon, String tagName) {
        this.tagId = tagId;
        this.tagIcon = tagIcon;
        this.tagName = tagName;
    }

    public String getTagId() {
        return tagId;
    }

    public String getTagIcon() {
        return tagIcon;
    }

    public String getTagName() {
        return tagName;
    }
}
