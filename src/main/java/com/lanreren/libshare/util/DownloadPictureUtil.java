/*
 * Saves images to shared storage, either by downloading a URL through Glide or by compressing an
 * in-memory Bitmap. The public entry points that take a BaseActivity first ask for storage
 * permissions and run the save only from the hasPermission callback. Each save path branches on
 * the Android version. Below Q it writes a file into TheShareConfig's download directory and
 * broadcasts a media-scanner request. From Q on it inserts a MediaStore row under the configured
 * relative path and writes through the returned Uri, and results are reported to the user with
 * toasts.
 */
package com.lanreren.libshare.util;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jianyi.jelibrary.log.JeLog;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.config.TheShareConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 图片下载
 */
public class DownloadPictureUtil {

    /**
     * 需要先查看权限
     */
    public static void downloadPictureCheckPermission(BaseActivity activity, String url, View btn){
        // The denial and cancel callbacks are empty, so a refused permission ends with no message
        // and no download.
        activity.performCodeWithPermission("请允许存储权限", new BaseActivity.PermissionCallback() {
            @Override
            public void hasPermission() {
                downloadPicture(activity,url,btn);
            }

            @Override
            public void noPermission() {

            }
            @Override
            public void onCancel() {}
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * 下载图片
     */
    public static void downloadPicture(Context context, String url, View btn) {
        // A null context returns with no toast, while an empty url shows the failure toast.
        if (context == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            JeToastUtil.toast("下载失败");
            return;
        }
        // The button stays disabled while the download runs so repeat taps are ignored. It is
        // re-enabled only on the failure paths below, so after a successful save it remains
        // disabled.
        if (btn != null) {
            btn.setEnabled(false);
        }

        // downloadOnly() makes Glide fetch into its disk cache and deliver the cached File rather
        // than a decoded image. The callbacks run later, so the captured url, context and btn must
        // still be usable then.
        Glide.with(context).downloadOnly().load(url).into(new CustomTarget<File>() {
            @Override
            public void onLoadStarted(Drawable placeholder) {
                super.onLoadStarted(placeholder);
                JeToastUtil.toast("开始下载...");
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                JeToastUtil.toast("下载失败");
                if (btn != null) {
                    btn.setEnabled(true);
                }
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {

            }

            @Override
            public void onResourceReady(File resource, Transition<? super File> transition) {
                String fileName;
                try {
                    // The base name is the url's last path segment minus its last extension: a url
                    // ending in /img/cat.jpg gives cat. With no slash, lastIndexOf returns -1 and
                    // the whole url is used.
                    fileName = url.substring(url.lastIndexOf("/") + 1);
                    if (fileName.contains(".")) {
                        fileName = fileName.substring(0, fileName.lastIndexOf("."));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // The current epoch milliseconds become the name if slicing the url throws.
                    fileName = "" + System.currentTimeMillis();
                }
                // The extension comes from the decoded file's MIME type, not from the url, so a
                // cat.jpg url holding PNG data is saved as cat.png.
                String extension = getImageTypeWithMime(resource.getAbsolutePath());

                String fileNameAll = fileName + "." + extension;

                if(copyToMediaStore(context, resource, fileNameAll)){
                    JeToastUtil.toast("图片已保存到 " + TheShareConfig.getPicDownloadRPathStr() + "目录");
                } else {

                    JeToastUtil.toast("下载失败");
                    if (btn != null) {
                        btn.setEnabled(true);
                    }
                }

            }
        });
    }

    /**
     * Decodes only the image header (inJustDecodeBounds) and drops the first six characters of the
     * MIME type, the length of image/, so image/jpeg gives jpeg. A file that cannot be decoded has
     * no MIME type and yields an empty string.
     */
    public static String getImageTypeWithMime(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        String mimeType = options.outMimeType;
        if(TextUtils.isEmpty(mimeType)){
            return "";
        }
        return mimeType.substring(6);
    }

    /**
     * Picks the storage route by API level, since MediaStore's RELATIVE_PATH column exists only
     * from Q (API 29).
     */
    private static boolean copyToMediaStore(Context context, File resource, String fileNameAll) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return copyUsePath(context, resource, fileNameAll);
        } else {
            return copyUseMediaStore(context, resource, fileNameAll);
        }
    }

    /**
     * Copies the cached file byte for byte into the download directory, truncating any existing
     * file of the same name. result is set before the return in try so the finally block, which
     * still runs after that return, knows whether to announce the file.
     */
    private static boolean copyUsePath(Context context, File resource, String fileNameAll) {
        File dir = TheShareConfig.getPicDownloadDir();
        File toSavePath = new File(dir, fileNameAll);
        FileInputStream is = null;
        FileOutputStream fos = null;
        boolean result = false;
        try {
            is = new FileInputStream(resource);
            fos = new FileOutputStream(toSavePath);
            byte[] buffer = new byte[1024];
            int len;
            // read returns -1 at end of stream, which ends the loop; with a non-empty buffer it
            // does not return 0.
            while ((len = is.read(buffer)) > 0) {
                fos.write(buffer, 0, len);
            }
            result = true;
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
                if (fos != null) {
                    fos.close();
                }
                // only a completed copy is announced to the media scanner
                if (result) {
                    Intent intentBc = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            Uri.fromFile(new File(toSavePath.getPath())));
                    context.sendBroadcast(intentBc);
                }
            } catch (IOException | NullPointerException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Repeats the caller's version check so this Q-only column path cannot run on older devices.
     */
    private static boolean copyUseMediaStore(Context context, File resource, String fileNameAll) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return false;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileNameAll);
        values.put(MediaStore.MediaColumns.TITLE, fileNameAll);
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, TheShareConfig.getPicDownloadRPathStr());

        Uri external = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

        ContentResolver resolver = context.getContentResolver();

        FileInputStream is = null;
        OutputStream os = null;
        boolean result = false;
        try {
            // insert can return null, or throw when the name's extension is not an image type; the
            // copy then just reports failure. A row whose copy fails is not deleted.
            Uri insertUri = resolver.insert(external, values);
            JeLog.e("insertUri: " + insertUri);
            is = new FileInputStream(resource);
            if (insertUri != null) {
                os = resolver.openOutputStream(insertUri);
            }
            if (os != null) {
                byte[] buffer = new byte[1024];
                int len;
                while ((len = is.read(buffer)) > 0) {
                    os.write(buffer, 0, len);
                }
                result = true;
            }
            // A null Uri or null stream leaves result false, so downloadPicture shows the failure
            // toast and re-enables the button.
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
                if (os != null) {
                    os.close();
                }
            } catch (IOException | NullPointerException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * These overloads default to JPEG at quality 70.
     */
    public static void saveBitmap(BaseActivity activity, Bitmap drawingCache, String pre) {
        saveBitmap(activity, drawingCache, pre, false, 70);
    }

    public static void saveBitmap(BaseActivity activity, Bitmap drawingCache, String pre, boolean isPng) {
        saveBitmap(activity, drawingCache, pre, isPng, 70);
    }

    public static void saveBitmap(BaseActivity activity, Bitmap drawingCache, String pre, int quality) {
        saveBitmap(activity, drawingCache, pre, false, quality);
    }

    /**
     * The save runs only from hasPermission; denial and cancellation end with no message.
     */
    public static void saveBitmap(BaseActivity activity, Bitmap bitmap, String pre, boolean isPng, int quality) {
        activity.performCodeWithPermission("请允许存储权限", new BaseActivity.PermissionCallback() {
            @Override
            public void hasPermission() {
                saveBitmapActual(activity, bitmap, pre, isPng, quality);
            }

            @Override
            public void noPermission() {

            }

            @Override
            public void onCancel() {

            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * A null or recycled bitmap cannot be compressed, so it is rejected before any file or
     * MediaStore row is created.
     */
    private static void saveBitmapActual(Activity activity, Bitmap drawingCache, String pre, boolean isPng, int quality) {
        if (drawingCache == null || drawingCache.isRecycled()) {
            JeToastUtil.toast("下载失败， 请重试");
            return;
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            saveBitmapActualPath(activity, drawingCache, pre, isPng, quality);
        } else {
            saveBitmapActualMediaStore(activity, drawingCache, pre, isPng, quality);
        }


    }

    private static void saveBitmapActualPath(Activity activity, Bitmap drawingCache, String pre, boolean isPng, int quality) {
        File fileSaveDir = TheShareConfig.getPicDownloadDir();
        if (fileSaveDir == null) {
            JeToastUtil.toast("下载失败");
            return;
        }

        boolean isSuccess;
        String time;
        // A prefix containing daysign takes its time part from TimeFormatUtil.getNowDateString();
        // every other prefix uses System.currentTimeMillis(), e.g. pre share gives share plus the
        // millisecond count plus .jpg.
        if (pre != null && pre.contains("daysign")) {
            time = TimeFormatUtil.getNowDateString();
        } else {
            time = "" + System.currentTimeMillis();
        }
        String fileName = pre + time + (isPng ? ".png" : ".jpg");

        File myCaptureFile = new File(fileSaveDir, fileName);

        try {
            FileOutputStream fos = new FileOutputStream(myCaptureFile);
            // Quality (0 to 100) applies to JPEG; PNG is lossless and Android ignores the quality
            // value for it.
            drawingCache.compress(isPng ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, quality, fos);
            fos.close();
            isSuccess = true;
        } catch (Exception e) {
            e.printStackTrace();
            isSuccess = false;
        }
        if (isSuccess) {
            JeToastUtil.toast("图片已保存到 " + TheShareConfig.getPicDownloadRPathStr() + "目录");
            // 通知图库更新
            Intent intentBc = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.fromFile(new File(myCaptureFile.getPath())));
            activity.sendBroadcast(intentBc);
        } else {
            JeToastUtil.toast("下载失败");
        }
    }

    /**
     * Unlike the URL copy, this path sets MIME_TYPE from isPng. It sends no scanner broadcast
     * because the MediaStore insert itself registers the image.
     */
    private static void saveBitmapActualMediaStore(Activity activity, Bitmap drawingCache, String pre, boolean isPng, int quality) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return;
        }
        boolean isSuccess = false;
        String time;
        if (pre != null && pre.contains("daysign")) {
            time = TimeFormatUtil.getNowDateString();
        } else {
            time = "" + System.currentTimeMillis();
        }
        String fileName = pre + time + (isPng ? ".png" : ".jpg");
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, isPng ? "image/png" : "image/jpeg");
        values.put(MediaStore.MediaColumns.TITLE, fileName);
        values.put(MediaStore.Images.Media.RELATIVE_PATH, TheShareConfig.getPicDownloadRPathStr());

        Uri external = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

        ContentResolver resolver = activity.getContentResolver();

        // insert runs outside the try, so anything it throws is not caught here and reaches the
        // caller. Only an IOException from opening, writing or closing the stream is handled.
        Uri insertUri = resolver.insert(external, values);
        JeLog.e("insertUri: " + insertUri);
        OutputStream os = null;
        try {

            if (insertUri != null) {
                os = resolver.openOutputStream(insertUri);
            }
            if (os != null) {
                drawingCache.compress(isPng ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, quality, os);
                isSuccess = true;
            }
        } catch (IOException e) {
            JeLog.e("fail: " + e.getCause());
        } finally {
            try {
                if (os != null) {
                    os.close();
                }
            } catch (IOException e) {
                JeLog.e("fail in close: " + e.getCause());
            }
        }
        if (isSuccess) {
            JeToastUtil.toast("图片已保存到 " + TheShareConfig.getPicDownloadRPathStr() + "目录");
        } else {
            JeToastUtil.toast("下载失败");
        }
    }
}
