// Stand-in for Umeng Share (com.umeng.socialize.media.UMWeb), not served by any registry: only what this app calls.
package com.umeng.socialize.media;

public class UMWeb extends BaseMediaObject {
    private final String url;

    public UMWeb(String url) {
        this.url = url;
    }
}
