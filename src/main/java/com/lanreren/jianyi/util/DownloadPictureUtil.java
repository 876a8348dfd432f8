/*
 * Saves images into the shared picture download directory, either a remote picture taken from
 * Glide's file download or an in-memory bitmap compressed to JPEG. Both public entry points first
 * go through the activity's storage read/write permission request. When permission is refused, a
 * dialog offers to open the app's permission page. After a successful write, each path shows a
 * toast naming the folder and sends a media-scan broadcast so the file shows up in galleries. The
 * download path disables the passed button while it works and turns it back on only when the
 * download fails.
 */
package com.lanreren.jianyi.util;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lanreren.jianyi.base.BaseActivity;
import com.lanreren.libshare.util.PermissionPageUtils;
import com.lanreren.libshare.config.TheShareConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class DownloadPictureUtil {

    public static void downloadPictureCheckPermission(final BaseActivity activity, final String url, final View btn) {

        // hasPermission starts the download, noPermission shows the settings dialog, and onCancel
        // does nothing.
        activity.performCodeWithPermission("请允许存储权限", new BaseActivity.PermissionCallback() {
            @Override
            public void hasPermission() {
                downloadPicture(activity, url, btn);
            }

            @Override
            public void noPermission() {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle("提示");
                builder.setMessage("是否进入应用授权界面重新开启该权限？");
                builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Choosing "是" opens the app's permission page so the user can grant
                        // storage access there.
                        PermissionPageUtils permissionPageUtils = new PermissionPageUtils(activity);
                        permissionPageUtils.jumpPermissionPage();
                    }
                });
                builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                builder.show();
            }

            @Override
            public void onCancel() {

            }
        }, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }


    /**
     * A null context returns silently, and an empty URL only shows the failure toast, before any
     * button state changes.
     */
    public static void downloadPicture(Context context, String picUrl, final View btn) {
        if (context == null) {
            return;
        }
        if (TextUtils.isEmpty(picUrl)) {
            JeToastUtil.toast("下载失败");
            return;
        }
        // The button stays disabled for the whole download and is turned back on only in the
        // failure branches, so after a successful save it remains disabled.
        if (btn != null) {
            btn.setEnabled(false);
        }
        // downloadOnly makes Glide hand over the downloaded file itself instead of a decoded
        // image, so its bytes can be copied as they are.
        Glide.with(context)
                .downloadOnly()
                .load(picUrl)
                .into(new CustomTarget<File>() {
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

                    // Left empty because the target holds no view or bitmap that would need
                    // releasing.
                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }

                    @Override
                    public void onResourceReady(File fileSource, Transition<? super File> transition) {
                        File picDownloadDir = TheShareConfig.getPicDownloadDir();
                        if (picDownloadDir == null) {
                            JeToastUtil.toast("下载失败");
                            if (btn != null) {
                                btn.setEnabled(true);
                            }
                            return;
                        }
                        String prefix = "";
                        try {
                            // The base name is the last URL path segment without its last
                            // extension, for example ".../a/photo.large.png" gives "photo.large".
                            // A URL with no slash keeps the whole string, because lastIndexOf
                            // returns -1 and -1 + 1 = 0.
                            prefix = picUrl.substring(picUrl.lastIndexOf("/") + 1);
                            if (prefix.contains(".")) {
                                prefix = prefix.substring(0, prefix.lastIndexOf("."));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            prefix = "" + System.currentTimeMillis();
                        }
                        // The extension comes from the decoded file's MIME type, not from the URL,
                        // so "image/jpeg" gives "photo.large.jpeg". An undecodable file gives an
                        // empty type and a name ending in a bare dot.
                        String mime = DownloadPictureUtil.getImageTypeWithMime(fileSource.getAbsolutePath());
                        String pictureName = prefix + "." + mime;
                        File recentImageFile = new File(picDownloadDir, pictureName);

                        // If the name is taken, a millisecond timestamp replaces it, and the new
                        // name is not checked again.
                        if (recentImageFile.exists()) {
                            pictureName = System.currentTimeMillis() + "." + mime;
                            recentImageFile = new File(picDownloadDir, pictureName);
                        }

                        if (!copy(fileSource, recentImageFile)) {
                            JeToastUtil.toast("下载失败");
                            if (btn != null) {
                                btn.setEnabled(true);
                            }
                            return;
                        }

                        JeToastUtil.toast("图片已保存到 " + picDownloadDir.getAbsolutePath() + "目录");
                        // The media-scan broadcast tells the system about the new file so it
                        // appears in gallery apps.
                        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(recentImageFile.getPath()))));
                    }
                });
    }

    public static String getImageTypeWithMime(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // inJustDecodeBounds reads only the image header, so no pixel memory is allocated, yet
        // outMimeType is still filled in.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        String type = options.outMimeType;
        // An empty string means the file could not be decoded as an image.
        if (TextUtils.isEmpty(type)) {
            return "";
        }
        // strip the leading "image/"
        return type.substring(6);
    }

    /**
     * Returns true only if every byte was copied without an exception. The finally block closes
     * the streams, and the caught NullPointerException covers a stream that was never opened.
     */
    public static boolean copy(File src, File des) {
        boolean isCopySuccess = false;
        FileInputStream fis = null;
        FileOutputStream fos = null;
        try {
            fis = new FileInputStream(src);
            fos = new FileOutputStream(des);
            byte[] buf = new byte[1024];
            int len;

            // Copies in 1 KB chunks until read returns -1 at end of stream.
            while ((len = fis.read(buf)) > 0) {
                fos.write(buf, 0, len);
            }
            isCopySuccess = true;

        } catch (Exception ex) {
            ex.printStackTrace();
            isCopySuccess = false;
        } finally {
            try {
                fis.close();
                fos.close();
            } catch (IOException | NullPointerException ex) {
                ex.printStackTrace();
            }
        }

        return isCopySuccess;
    }

    /**
     * Same permission flow and denial dialog as downloadPictureCheckPermission, but it ends in
     * saveBitmapActual.
     */
    public static void saveBitmap(final BaseActivity activity, final Bitmap bitmap) {
        activity.performCodeWithPermission("请允许存储权限", new BaseActivity.PermissionCallback() {
            @Override
            public void hasPermission() {
                saveBitmapActual(activity, bitmap);
            }

            @Override
            public void noPermission() {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle("提示");
                builder.setMessage("是否进入应用授权界面重新开启该权限？");
                builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        PermissionPageUtils permissionPageUtils = new PermissionPageUtils(activity);
                        permissionPageUtils.jumpPermissionPage();
                    }
                });
                builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                builder.show();
            }

            @Override
            public void onCancel() {

            }
        }, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }

    /**
     * Writes the bitmap as a JPEG named with the "je_sign_" prefix and the current time string.
     * There is no existence check as in downloadPicture, so an existing file with the same name is
     * overwritten.
     */
    private static void saveBitmapActual(Activity activity, Bitmap bitmap) {
        File picDownloadDir = TheShareConfig.getPicDownloadDir();
        if (picDownloadDir == null) {
            JeToastUtil.toast("下载失败");
            return;
        }

        String pre = "je_sign_";
        String time = TimeFormatUtil.getNowDateString();
        String pictureName = pre + time + ".jpg";
        File recentImageFile = new File(picDownloadDir, pictureName);
        boolean saveOK = false;

        try {
            FileOutputStream fos = new FileOutputStream(recentImageFile);
            // JPEG quality 50 on the 0 to 100 scale.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, fos);
            fos.close(); //TODO 应该放finally里
            saveOK = true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // The toast and media scan happen only after the stream was written and closed without an
        // exception.
        if (saveOK) {
            JeToastUtil.toast("图片已保存到 " + picDownloadDir.getAbsolutePath() + "目录");
            activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(recentImageFile.getPath()))));
        } else {
            JeToastUtil.toast("下载失败");
        }
    }

}
