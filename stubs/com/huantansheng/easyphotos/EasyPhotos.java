// Stand-in for EasyPhotos (com.huantansheng.easyphotos), not served by any registry: only what this app calls.
package com.huantansheng.easyphotos;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.huantansheng.easyphotos.engine.ImageEngine;

/**
 * Entry point of the picker. The result comes back to the caller's onActivityResult with the
 * picked photos under RESULT_PHOTOS.
 */
public class EasyPhotos {

    public static final String RESULT_PHOTOS = "keyOfEasyPhotosResult";

    /**
     * This stub ignores isShowCamera, useWidth and imageEngine, while EasyPhotos uses the engine
     * to load its own album.
     */
    public static AlbumBuilder createAlbum(Activity activity, boolean isShowCamera, boolean useWidth,
                                           ImageEngine imageEngine) {
        return new AlbumBuilder(activity, null, false);
    }

    public static AlbumBuilder createAlbum(Activity activity, boolean isShowCamera, ImageEngine imageEngine) {
        return new AlbumBuilder(activity, null, false);
    }

    public static AlbumBuilder createAlbum(Fragment fragment, boolean isShowCamera, boolean useWidth,
                                           ImageEngine imageEngine) {
        return new AlbumBuilder(null, fragment, false);
    }

    public static AlbumBuilder createCamera(Activity activity, boolean useWidth) {
        return new AlbumBuilder(activity, null, true);
    }

    public static AlbumBuilder createCamera(Activity activity) {
        return new AlbumBuilder(activity, null, true);
    }

    public static AlbumBuilder createCamera(Fragment fragment, boolean useWidth) {
        return new AlbumBuilder(null, fragment, true);
    }
}
