/*
 * Process-wide holder for one IZoomMediaLoader: getInstance returns a single lazily created
 * instance, and init must run before getLoader.
 */
package com.lanreren.jianyi.ui.image;

import com.lanreren.jianyi.ui.image.loader.IZoomMediaLoader;

import java.util.Objects;

public class ZoomMediaLoader {

    public static ZoomMediaLoader getInstance() {
        return Holder.holder;
    }

    private ZoomMediaLoader() {
    }

    /**
     * Volatile, so a loader set by init on one thread is visible to others.
     */
    private volatile IZoomMediaLoader loader;

    public void init(IZoomMediaLoader loader) {
        this.loader = loader;
    }

    IZoomMediaLoader getLoader(){
        // Throws NullPointerException if init was never called.
        return Objects.requireNonNull(loader, "loader no init");
    }


    private static class Holder {
        static ZoomMediaLoader holder = new ZoomMediaLoader();
    }

}
