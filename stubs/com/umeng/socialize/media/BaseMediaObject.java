// Stand-in for Umeng Share (com.umeng.socialize.media.BaseMediaObject), not served by any registry: only what this app calls.
package com.umeng.socialize.media;

/**
 * Common part of the shared media: title, description and thumbnail.
 */
public abstract class BaseMediaObject {
    private String title;
    private String description;
    private UMImage thumb;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
