/*
 * Builds image URLs and loads images into views or callbacks with Glide. Path helpers classify a
 * string with isNetUrl, prefix server-relative paths with TheAppContext's picUrlPre in
 * getFullPath, and append x-oss-process query suffixes for resizing, quality, info or video
 * snapshots. URL-loading overloads such as loadImage, loadNetImage, loadAvatar and loadImageThumb
 * funnel into the private eight-argument loadImage. That method checks the context, shows
 * errHolder or a transparent drawable for an empty path, builds the full and processed URL, then
 * hands it to Glide. Asynchronous bitmap results are posted to TheAppContext's handler before they
 * reach the caller's BitmapLoadListener.
 */
package com.lanreren.libcore.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.lanreren.libcore.R;
import com.lanreren.libcore.TheAppContext;
import com.lanreren.libcore.callback.JeCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageLoadUtil {
    /**
     * 返回完整的图片地址
     *
     * @param path
     * @return
     */
    public static String getFullPath(String path) {
        // Empty input is returned unchanged, so null stays null.
        if (TextUtils.isEmpty(path)) {
            return path;
        }

        // isNetUrl also accepts bare relative paths such as "/upload/a.jpg" or "a.jpg". Those have
        // no http scheme, so they get picUrlPre prepended.
        if (isNetUrl(path)) {
            if (!path.startsWith("http") && !path.startsWith("https")) {
                String newpicUrlPre = TheAppContext.getInstance().picUrlPre;
                // Avoids a double slash: with picUrlPre "P/" and path "/a.jpg", the trailing slash
                // is cut and the result is "P/a.jpg". With path "a.jpg", the prefix keeps its
                // slash and the result is also "P/a.jpg".
                if ((newpicUrlPre != null && newpicUrlPre.endsWith("/")) && path.startsWith("/")) {
                    newpicUrlPre = newpicUrlPre.substring(0, newpicUrlPre.lastIndexOf("/"));
                }
                path = newpicUrlPre + path;
            }
        }

        return path;
    }

    /**
     * 是否原图地址
     *
     * @param url
     * @return
     */
    public static boolean isPicOriginal(String url) {
        // An empty URL counts as original, and any "?" is taken to mean a processing suffix was
        // added.
        if (TextUtils.isEmpty(url)) {
            return true;
        }
        return !url.contains("?");
    }

    /**
     * 获取原图地址，不包含任何处理后缀。
     * @param url
     * @return
     */
    public static String getOriginalPath(String url) {
        // Returns "" rather than null for empty input. Otherwise it cuts at the first "?", so
        // "a.jpg?x-oss-process=image/resize,w_10" becomes "a.jpg".
        if(TextUtils.isEmpty(url)) {
            return "";
        }
        if (!url.contains("?")) {
            return url;
        }else{
            return url.substring(0, url.indexOf("?"));
        }
    }

    /**
     * 路径是否图片
     * @param path
     * @return
     */
    public static boolean isPathPic(String path){
        if (TextUtils.isEmpty(path))
            return false;

        // The suffix checks are case-sensitive, so "A.JPG" does not match. Video snapshot URLs
        // built by getVideoCover count as pictures.
        boolean pic = path.endsWith(".png")
                || path.endsWith(".jpg")
                || path.endsWith(".jpeg")
                || path.endsWith(".webp")
                || path.contains("x-oss-process=video/snapshot");

        return pic;
    }

    /**
     * 获取Oss处理后的缩略图路径
     *
     * @param path
     * @param width
     * @param height
     * @return
     */
    public static String getProcessedPath(String path, int width, int height) {

        // Quality 0 means no quality step, so only a resize suffix can be added.
        return getProcessedPath(path, width, height, 0);
    }

    /**
     * 获取Oss处理后的缩略图路径
     *
     * @param path
     * @param width
     * @param height
     * @param quality 质量, 1-100，为0不修改
     * @return
     */
    public static String getProcessedPath(String path, int width, int height, int quality) {
        if (TextUtils.isEmpty(path))
            return path;

        // Local files, content URIs and resources are returned untouched, so only server images
        // get processing suffixes.
        if (!isNetUrl(path))
            return path;

        String suffix = "";
        // Resizing needs both dimensions positive and uses m_fill with the given w and h.
        if(width>0&&height>0) {
            suffix = "?x-oss-process=image/resize,m_fill,w_" + width + ",h_" + height;
        }
        // Quality is appended only for values 1 to 99. Example: width 200, height 100, quality 80
        // gives "?x-oss-process=image/resize,m_fill,w_200,h_100,quality,q_80". Width 0 with
        // quality 80 gives "?x-oss-process=image/quality,q_80". With no valid parameter the suffix
        // stays empty and the path is unchanged.
        if(quality>0 && quality<100){
            if(TextUtils.isEmpty(suffix)) {
                suffix = "?x-oss-process=image/quality,q_"+ quality;
            }else{
                suffix = suffix+","+"quality,q_"+ quality;
            }
        }

        path += suffix;
        return path;
    }

    /**
     * 获取去掉前缀的路径
     *
     * @param path
     * @return
     */
    public static String getPathNoPre(String path) {
        if (TextUtils.isEmpty(path))
            return path;

        // Only network or relative paths are stripped; for example, picUrlPre followed by "a.jpg"
        // becomes "a.jpg".
        if (isNetUrl(path)) {
            if (path.startsWith(TheAppContext.getInstance().picUrlPre)) {
                path = path.replace(TheAppContext.getInstance().picUrlPre, "");
            }
        }
        return path;
    }

    /**
     * 获取图标的Drawable
     *
     * @param context
     * @param path
     * @return
     */
    public static FutureTarget<Drawable> getDrawable(Context context, String path) {
        // Returns null when the context is unusable or the path is empty, so callers must
        // null-check the future.
        if (!checkContextValid(context)) {
            return null;
        }

        if (TextUtils.isEmpty(path))
            return null;

        if (isNetUrl(path))
            path = getFullPath(path);

        // submit() starts the load without a view. The Drawable is obtained by calling get() on
        // the returned FutureTarget, which blocks until the load completes or fails.
        return Glide.with(context).asDrawable().load(path).submit();
    }

    /**
     * 获取圆形的Drawable
     *
     * @param context
     * @param path
     * @return
     */
    public static FutureTarget<Drawable> getCircleDrawable(Context context, String path) {
        if (!checkContextValid(context)) {
            return null;
        }

        if (TextUtils.isEmpty(path)) {
            return null;
        }

        if (isNetUrl(path)) {
            path = getFullPath(path);
        }

        // circleCropTransform crops the image to a circle before the Drawable is produced.
        RequestOptions options = RequestOptions.circleCropTransform();

        return Glide.with(context).asDrawable().apply(options).load(path).submit();
    }

    /**
     * 异步获取Bitmap
     *
     * @param context
     * @param path
     */
    public static void getBitmapAsync(Context context, String path, final BitmapLoadListener listener) {
        // Width and height 0 mean no size override is applied.
        getBitmapAsync(context, path, 0, 0, listener);
    }

    public static void getBitmapAsync(Context context, String path, int w, int h, final BitmapLoadListener listener) {
        // With an unusable context the method returns silently and the listener is never called.
        if (!checkContextValid(context)) {
            return;
        }

        // The empty-path failure is posted through the same handler as Glide's results, so the
        // listener is called on one thread for both success and failure.
        if (TextUtils.isEmpty(path)) {
            if (listener != null)
                TheAppContext.getInstance().handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onLoadFailed("url is empty");
                    }
                });
            return;
        }

        if (isNetUrl(path))
            path = getFullPath(path);

        RequestBuilder<Bitmap> rBuilder = Glide.with(context).asBitmap();

        // The size override applies only when both dimensions are positive.
        if (w > 0 && h > 0)
            rBuilder.override(w, h);

        // The RequestListener reports the results. submit() with no view just runs the request so
        // these callbacks fire.
        rBuilder.load(path).listener(new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(final GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                if (listener != null)
                    TheAppContext.getInstance().handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onLoadFailed(e.getMessage());
                        }
                    });
                // Returning false lets Glide continue its normal handling and complete the
                // submitted future.
                return false;
            }

            @Override
            public boolean onResourceReady(final Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                if (listener != null)
                    TheAppContext.getInstance().handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onResourceReady(resource);
                        }
                    });
                return false;
            }
        }).submit();
    }

    public static void loadGifRes(final Context context, final int rid, final ImageView imageView) {

        if (!checkContextValid(context)) {
            return;
        }

        // A zero resource id clears the view instead of starting a load.
        if (rid == 0) {
            imageView.setImageResource(0);
            return;
        }

        // DiskCacheStrategy.DATA caches the undecoded source data rather than decoded frames.
        Glide.with(context).asGif().load(rid).diskCacheStrategy(DiskCacheStrategy.DATA).into(imageView);
    }

    public static void loadGifRes(final Context context, final int rid, int holder, final ImageView imageView) {

        if (!checkContextValid(context)) {
            return;
        }

        if (rid == 0) {
            imageView.setImageResource(0);
            return;
        }

        // Same as the three-argument version, but it shows holder while the GIF loads.
        Glide.with(context).asGif().load(rid).placeholder(holder).diskCacheStrategy(DiskCacheStrategy.DATA).into(imageView);
    }

    /**
     * 加载本地资源图片
     *
     * @param context
     * @param rid
     * @param imageView
     */
    public static void loadLocalRes(final Context context, final int rid, final ImageView imageView) {

        if (!checkContextValid(context)) {
            return;
        }

        // Zero means no resource, so the view is cleared instead of asking Glide to load id 0.
        if (rid == 0) {
            imageView.setImageResource(0);
            return;
        }

        Glide.with(context).load(rid).into(imageView);
    }

    /**
     * 加载本地文件
     *
     * @param context
     * @param path
     * @param imageView
     */
    public static void loadLocalFile(final Context context, final String path, final ImageView imageView) {

        if (!checkContextValid(context)) {
            return;
        }

        // An empty path clears the image. Otherwise the string is read as a file system path, not
        // as a URI.
        if (TextUtils.isEmpty(path)) {
            imageView.setImageResource(0);
            return;
        }

        Glide.with(context).load(new File(path)).into(imageView);
    }

    /**
     * 加载网络图片
     *
     * @param context
     * @param path
     * @param imageView
     */
    public static void loadNetImage(final Context context, String path, final ImageView imageView) {
        // Zero holder ids mean no placeholder and no error image.
        loadNetImage(context, 0, 0, path, imageView);
    }

    public static void loadNetImage(final Context context, int holder, int errorHolder, String path, final ImageView imageView) {
        loadImage(context, holder, errorHolder, path, imageView);
    }

    /**
     * 加载图片，用于imageview含有url的时候
     *
     * @param url
     * @param imageView
     */
    public static void loadImage(String url, final ImageView imageView) {
        // Uses the view's own context, so the view must not be null.
        loadImage(imageView.getContext(), url, imageView);
    }

    /**
     * 加载图片，建议有placeholder时使用
     *
     * @param context
     * @param path
     * @param imageView
     */
    public static void loadImage(final Context context, String path, final ImageView imageView) {
        loadImage(context, 0, 0, path, imageView);
    }

    /**
     * 加载缩略图，默认头像
     *
     * @param context
     * @param path
     * @param imageView
     */
    public static void loadAvatar(final Context context, String path, final ImageView imageView) {
        // The small default avatar serves as both the placeholder and the error image.
        loadImage(context, R.drawable.ic_avatar_default_game_small, R.drawable.ic_avatar_default_game_small, path, imageView);
    }

    /**
     * 加载默认头像
     *
     * @param context
     * @param path
     * @param imageView
     */
    public static void loadAvatarDefaultGame(final Context context, String path, final ImageView imageView, boolean useDefault) {
        // An empty path always gets the bundled default. The path "/avatar/default.jpg" gets it
        // only when useDefault is true, which skips the network. This branch sets the resource
        // without any context check.
        if (TextUtils.isEmpty(path) || (useDefault && path.equals("/avatar/default.jpg")))
            imageView.setImageResource(R.drawable.ic_avatar_default_game);
        else
            loadAvatar(context, path, imageView);
    }

    /**
     * 加载图片，强制不缓存在内存中，一直都从网络地址加载
     *
     * @param path
     * @param imageView
     */
    public static void loadImageNotUseCache(Context context, String path, final ImageView imageView, int holder, int errHolder) {

        if (!checkContextValid(context)) {
            return;
        }

        // An empty path shows errHolder, or a fully transparent ColorDrawable (color 0) when
        // errHolder is 0.
        if (TextUtils.isEmpty(path)) {
            if (errHolder != 0) {
                imageView.setImageResource(errHolder);
            } else {
                imageView.setImageDrawable(new ColorDrawable(0));
            }
            return;
        }

        if (isNetUrl(path))
            path = getFullPath(path);

        // Skipping the memory cache and using DiskCacheStrategy.NONE makes every call fetch from
        // the source. dontAnimate drops the transition, so the image replaces the placeholder
        // directly.
        Glide.with(context).load(path)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(holder)
                .error(errHolder)
                .dontAnimate()
                .into(imageView);
    }

    /**
     * 加载图片，不缓存在磁盘中，网络地址就不缓存了，一直都从网络地址加载
     *
     * @param path
     * @param imageView
     */
    public static void loadImageNoDiskCache(Context context, String path, final ImageView imageView, int holder, int errHolder) {

        if (!checkContextValid(context)) {
            return;
        }

        if (TextUtils.isEmpty(path)) {
            if (errHolder != 0) {
                imageView.setImageResource(errHolder);
            } else {
                imageView.setImageDrawable(new ColorDrawable(0));
            }
            return;
        }

        if (isNetUrl(path))
            path = getFullPath(path);

        // Unlike loadImageNotUseCache, the memory cache stays enabled here. A repeat load in the
        // same process can come from memory, while nothing is written to disk.
        Glide.with(context)
                .load(path)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(holder)
                .error(errHolder)
                .dontAnimate()
                .into(imageView);
    }

    public static void loadImageWithDefaultHolder(Context context, String path, final ImageView imageView) {
        loadImage(context, R.drawable.pp_ic_holder_light, R.drawable.pic_net_error, path, imageView);
    }

    public static void loadImage(Context context, int holder, int errHolder, String path, final ImageView imageView) {
        // Zeros disable both resizing and quality processing.
        loadImage(context, holder, errHolder, path, 0, 0, 0, imageView);
    }

    public static void loadImageThumb(Context context, String path, int thumbWidth, int thumbHeight, ImageView image) {
        // Quality 0 leaves quality alone, so the URL gets a resize suffix only when both thumb
        // dimensions are positive.
        loadImage(context, R.drawable.pp_ic_holder_light, R.drawable.pp_ic_holder_light, path, thumbWidth, thumbHeight, 0, image);
    }

    /**
     * @param context
     * @param holder
     * @param errHolder
     * @param path
     * @param processWidth  处理后的宽度
     * @param processHeight 处理后的高度
     * @param imageView
     */
    private static void loadImage(Context context, int holder, int errHolder, String path, int processWidth, int processHeight, int quality, final ImageView imageView) {
        // Checked first because Glide.with rejects an Activity that is already destroyed.
        if (!checkContextValid(context)) {
            return;
        }

        if (TextUtils.isEmpty(path)) {
            if (errHolder != 0) {
                imageView.setImageResource(errHolder);
            } else {
                imageView.setImageDrawable(new ColorDrawable(0));
            }
            return;
        }

        // getFullPath runs before getProcessedPath so the suffix lands after the complete URL.
        // Local paths never get a suffix.
        if (isNetUrl(path)) {
            path = getFullPath(path);
            // This guard mirrors the one inside getProcessedPath, so a call with no valid size or
            // quality leaves the URL unchanged.
            if ((processWidth > 0 && processHeight > 0) || (quality > 0 && quality < 100))
                path = getProcessedPath(path, processWidth, processHeight, quality);
        }
        Glide.with(context).load(path).placeholder(holder).error(errHolder).dontAnimate().into(imageView);
    }

    /**
     * 加载圆角图片
     *
     * @param context
     * @param view
     * @param model
     * @param radius
     */
    public static void loadImageRound(Context context, ImageView view, Object model, int radius) {
        // A null model shows the gray fallback and a failed load shows the gray error drawable.
        // Corners are rounded by radius pixels.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(radius))
                .placeholder(new ColorDrawable(Color.GRAY))
                .error(new ColorDrawable(Color.GRAY))
                .fallback(new ColorDrawable(Color.GRAY));
        Glide.with(context).asBitmap().load(model).apply(options).into(view);
    }

    /**
     * 是否网络路径
     *
     * @param path
     * @return
     */
    public static boolean isNetUrl(String path) {
        // 网络地址
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return true;
        }

        // 本地文件或内容提供者
        if (path.startsWith("file://") || path.startsWith("content://")) {
            return false;
        }

        // 资源
        if (path.startsWith("/") || path.startsWith("android:resource://") || path.startsWith("file:///") || path.startsWith("android.resource://")) {

            // Matching is done on the lowercased path against lowercase prefixes.
            String pathLow = path.toLowerCase();
            // The candidate local roots are rebuilt on each call, with the external storage
            // directory first. Example: "/storage/emulated/0/a.jpg" matches "/storage/" and is
            // local, while "/upload/a.jpg" matches none.
            List<String> localPaths = new ArrayList<>();
            localPaths.add(Environment.getExternalStorageDirectory().getAbsolutePath().toLowerCase());
            localPaths.add("/storage/");
            localPaths.add("/sdcard");
            localPaths.add("/mnt");
            localPaths.add("/data");
            localPaths.add("android:resource://");
            localPaths.add("android.resource://");
            localPaths.add("file:///android_res/");
            localPaths.add("file:///android_asset/");

            for (String p : localPaths) {
                if (pathLow.startsWith(p))
                    return false;
            }

            // A slash path outside every local root is treated as server-relative, so getFullPath
            // will prefix it.
            return true;
        }

        // Any other string, including one with no scheme such as "a.jpg", is also treated as
        // network so that it gets prefixed.
        return true;
    }

    /**
     * 检查Context是否有效
     *
     * @param context
     * @return
     */
    private static boolean checkContextValid(Context context) {
        // A null context means no load is started.
        if (context == null) {
            return false;
        }

        if (context instanceof Activity) {
            Activity activity = (Activity) context;

            // Finishing or destroyed Activities are rejected. Application and other non-Activity
            // contexts always pass.
            if (!activity.isFinishing() && !activity.isDestroyed())
                return true;
            else
                return false;
        }

        return true;
    }

    /**
     * 获得图片信息（宽、高、质量等），浏览器访问
     *
     * @param url
     * @return
     */
    public static String getUrlForInfo(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        // getFullPath adds the prefix first, and the info suffix always starts with "?".
        return getFullPath(url) + "?x-oss-process=image/info";
    }

    /**
     * 获得视频封面图
     * @param url
     * @return
     */
    public static String getVideoCover(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        // Uses "&" when the URL already has a query. Example: "v.mp4" becomes
        // "v.mp4?x-oss-process=video/snapshot,t_0,m_fast", and "v.mp4?a=1" becomes
        // "v.mp4?a=1&x-oss-process=video/snapshot,t_0,m_fast". The URL is not run through
        // getFullPath.
        String prefix = "?";
        if (url.contains("?")) {
            prefix = "&";
        }
        String coverUrl = url +prefix + "x-oss-process=video/snapshot,t_0,m_fast";
        return coverUrl;
    }

    /**
     * 获得图片尺寸
     *
     * @param url
     * @param callback
     */
    public static void getImageSize(String url, final JeCallback callback) {

        // The same array is filled and passed to the callback. {0, 0} signals an empty URL or a
        // failed load.
        final int[] size = new int[]{0, 0};

        if (TextUtils.isEmpty(url)) {
            callback.onResult(size);
            return;
        }
        url = getFullPath(url);
        // The application context keeps the load independent of any Activity lifecycle.
        Glide.with(TheAppContext.getInstance().getApplicationContext())
                .load(url)
                .into(new CustomTarget<Drawable>() {
                    // Nothing to release, because the target keeps no reference to the Drawable.
                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }

                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        // Width goes to index 0 and height to index 1, both taken from the decoded
                        // Drawable's intrinsic size.
                        size[0] = resource.getIntrinsicWidth();
                        size[1] = resource.getIntrinsicHeight();
                        callback.onResult(size);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        // A failure still calls back once, with the zero size.
                        super.onLoadFailed(errorDrawable);
                        callback.onResult(size);
                    }
                });
    }

    /**
     * 清理缓存
     * @param context
     */
    public static void clearCache(Context context) {
        // Only the disk cache is cleared. Glide requires this call to run on a background thread.
        Glide.get(context).clearDiskCache();
    }

    /**
     * 获取Bitmap接口
     */
    public interface BitmapLoadListener {
        /**
         * getBitmapAsync posts both callbacks through TheAppContext's handler.
         */
        public void onLoadFailed(String err);

        //获取到
        public void onResourceReady(Bitmap bitmap);
    }
}
