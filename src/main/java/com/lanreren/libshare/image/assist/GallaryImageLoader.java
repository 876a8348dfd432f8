package com.lanreren.libshare.image.assist;

import android.content.Context;
import android.widget.ImageView;

import com.lanreren.libcore.util.ImageLoadUtil;

/**
 * Loads the pictures of the image viewer, remote or local.
 */
public class GallaryImageLoader {

    /**
     * path may be a web address or a local path. The image loads with the app's default
     * placeholder.
     */
    public void displayImage(Context context, String path, ImageView imageView) {
        ImageLoadUtil.loadImageWithDefaultHolder(context, path, imageView);
    }
}
