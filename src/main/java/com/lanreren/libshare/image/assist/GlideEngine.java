package com.lanreren.libshare.image.assist;

import com.huantansheng.easyphotos.engine.ImageEngine;

/**
 * The image engine handed to the album picker.
 */
public class GlideEngine implements ImageEngine {

    /**
     * One shared instance; the private constructor stops others from being made.
     */
    private static final GlideEngine sInstance = new GlideEngine();

    private GlideEngine() {
    }

    public static GlideEngine getInstance() {
        return sInstance;
    }
}
