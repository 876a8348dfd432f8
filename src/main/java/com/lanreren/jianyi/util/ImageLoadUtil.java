/*
 * Wraps Glide image loading for ImageViews and resolves image paths. Strings that isNetUrl treats
 * as network addresses but that have no http scheme are turned into full URLs by adding a fixed
 * media host prefix, so servers can send relative keys. The resource-id overload of loadImage is
 * the core path, and most other load methods delegate to it. It and loadImageNotUseCache first
 * skip work for a null or finishing Activity context. They also show a fallback for empty URLs
 * without calling Glide.
 */
package com.lanreren.jianyi.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lanreren.jianyi.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片加载统一工具
 */
public class ImageLoadUtil {

    public static String getFullPath(String path) {
        if(TextUtils.isEmpty(path)){
            return null;
        }
        if(isNetUrl(path)&&!path.startsWith("http")&&!path.startsWith("https"))
            path = "https://media-bucket.example/"+path;
        return path;
    }

    public static void loadNetImage(Context context, String url, ImageView iv) {
        loadNetImage(context, 0, 0, url, iv);
    }

    /**
     * Zero ids mean no placeholder and no error drawable, so an empty URL then clears the view to
     * transparent.
     */
    public static void loadNetImage(Context context, @DrawableRes int errorImage, @DrawableRes int defaultImage, String url, ImageView imageView) {
        loadImage(context, errorImage, defaultImage, url, imageView);
    }

    public static void loadImage(Context context, String url, ImageView iv) {
        loadImage(context,  0, 0, url, iv);
    }

    /**
     * The default avatar is used both while loading and for an empty or failed URL.
     */
    public static void loadAvatar(Context context, String url, ImageView iv) {
        loadImage(context, R.drawable.ic_avatar_default, R.drawable.ic_avatar_default, url, iv);
    }

    /**
     * Resolves the path the same way as loadImage, but skips Glide's memory and disk caches so an
     * image that changed at the same URL is fetched again. Here placeHolder and error go straight
     * to Glide's placeholder and error.
     */
    public static void loadImageNotUseCache(Context context, String url, ImageView imageView, int placeHolder, int error) {
        if (!checkContextValid(context)) {
            return;
        }
        // An empty URL shows error, or transparency if error is 0, without starting a request.
        if (TextUtils.isEmpty(url)) {
            if (error != 0) {
                imageView.setImageResource(error);
            } else {
                imageView.setImageDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            return;
        }
        String path;
        if(isNetUrl(url)&&!url.startsWith("http")&&!url.startsWith("https"))
            path = "https://media-bucket.example/"+url;
        else
            path = url;
        Glide.with(context).load(path).skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(placeHolder).error(error).dontAnimate().into(imageView);
    }

    public static void loadImageWithDefaultHolder(Context context, String url, ImageView iv) {
        loadImage(context, R.drawable.pp_ic_holder_light, R.drawable.pic_net_error, url, iv);
    }

    /**
     * errorImage is passed to Glide as the loading placeholder and defaultImage as the error
     * drawable. defaultImage is also what an empty URL shows, and a zero id there leaves the view
     * transparent.
     */
    public static void loadImage(Context context, @DrawableRes int errorImage, @DrawableRes int defaultImage, String url, ImageView iv) {
        // Glide.with rejects a finishing or destroyed Activity, so such a request is dropped
        // quietly instead.
        if (!checkContextValid(context)) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            if (defaultImage != 0) {
                iv.setImageResource(defaultImage);
            } else {
                iv.setImageDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            return;
        }
        String path;
        if(isNetUrl(url)&&!url.startsWith("http")&&!url.startsWith("https"))
            path = "https://media-bucket.example/"+url;
        else
            path = url;
        // dontAnimate turns off the crossfade, so the placeholder is replaced directly by the
        // result.
        Glide.with(context)
                .load(path)
                .placeholder(errorImage).error(defaultImage).dontAnimate().into(iv);
    }

    /**
     * Loads any model Glide accepts (URL string, resource id and so on) as a bitmap with corners
     * rounded by corner pixels. Gray shows while loading, on error, and as the fallback when data
     * is null. There is no context check or path resolution here, so relative keys are not
     * prefixed.
     */
    public static void loadImageRound(Context context, ImageView imageView, Object data, int corner) {
        RequestOptions options =
                RequestOptions.bitmapTransform(new RoundedCorners(corner)) // corner: int
                        .placeholder(new ColorDrawable(Color.GRAY))
                        .error(new ColorDrawable(Color.GRAY))
                        .fallback(new ColorDrawable(Color.GRAY));

        Glide.with(context)
                .asBitmap()
                .load(data) // data: Object (like String, Integer)
                .apply(options)
                .into(imageView);
    }

    /**
     * Only "file://" and "content://" URIs and paths starting with "/" under the external storage
     * root or "/sdcard" count as local; every other string, including any other absolute path, is
     * treated as a network URL.
     */
    public static boolean isNetUrl(String filePath) {
        // A null filePath throws here, so callers check for empty input first.
        if (filePath.startsWith("file://") || filePath.startsWith("content://")) {
            return false;
        }
        // Absolute paths are lower-cased before being compared with each storage root.
        if (filePath.startsWith("/")) {
            List<String> rootDirList = new ArrayList<>();
            String path = filePath.toLowerCase();
            rootDirList.add(Environment.getExternalStorageDirectory().getAbsolutePath());
            rootDirList.add("/sdcard");
            for (String root : rootDirList) {
                if (path.startsWith(root)) {
                    return false;
                }
            }
            return true;
        }
        return true;
    }


    /**
     * Null is invalid. A non-Activity context, such as the Application, is always accepted because
     * it has no finishing state to check.
     */
    private static boolean checkContextValid(Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }

    /**
     * Glide only allows clearDiskCache off the main thread and throws if it is called on the main
     * thread.
     */
    public static void clearCache(Context context) {
        Glide.get(context).clearDiskCache();
    }
}
