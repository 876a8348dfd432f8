package com.lanreren.libshare.image;

import com.lanreren.libshare.image.assist.GallaryImageLoader;

/**
 * Holds the loader the image viewer uses; set once at start.
 */
public class ZoomMediaLoader {

    private static final ZoomMediaLoader sInstance = new ZoomMediaLoader();

    /**
     * volatile, so a loader set by init on one thread is seen by getLoader on others.
     */
    private volatile GallaryImageLoader mLoader;

    private ZoomMediaLoader() {
    }

    public static ZoomMediaLoader getInstance() {
        return sInstance;
    }

    public void init(GallaryImageLoader loader) {
        mLoader = loader;
    }

    /** The loader set by init, or a default one when init has not run. */
    public GallaryImageLoader getLoader() {
        GallaryImageLoader loader = mLoader;
        // Two threads racing here may each create a default loader; the last write wins. A later
        // init replaces the default.
        if (loader == null) {
            loader = new GallaryImageLoader();
            mLoader = loader;
        }
        return loader;
    }
}
