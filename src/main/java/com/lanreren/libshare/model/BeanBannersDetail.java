package com.lanreren.libshare.model;

/**
 * A banner entry: picture, title and where a tap leads (linkType "inside" for
 * in-app pages, otherwise a web link in linkUrl).
 */
public class BeanBannersDetail {

    private long id;
    private String title;
    private String thumbSrc;
    /**
     * Null, or any value other than "inside", counts as a web link.
     */
    private String linkType;
    private String linkUrl;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumbSrc() {
        return thumbSrc;
    }

    public void setThumbSrc(String thumbSrc) {
        this.thumbSrc = thumbSrc;
    }

    public String getLinkType() {
        return linkType;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

}
