package com.lanreren.libshare.util;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.lanreren.libcore.TheAppContext;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class JePathUtil {
    /** path looks like "android:resource://[package]/[res id]"
     */
    public static String getPathInRaw(int resId)
    {
        return "android:resource://" + AppUtils.getPackageName(TheAppContext.getInstance().getApplicationContext()) + "/" + resId;
    }

    public static String getPathInPackageRes(String typeName, String resName)
    {
        return "android:resource://" + AppUtils.getPackageName(TheAppContext.getInstance().getApplicationContext()) + "/" + typeName + "/" + resName;
    }

    public static String getPathInRes(String typeName, String resName)
    {
        return ContentResolver.SCHEME_FILE + ":" + "//" + "/android_res/" + typeName + "/" + resName;
    }

    public static String getPathInAsset(String assetPath)
    {
        return ContentResolver.SCHEME_FILE + ":" + "//" + "/android_asset/" + assetPath;
    }

    public static Uri getFileUri(Context context, String filePath)
    {
        // FileProvider throws IllegalArgumentException when filePath lies outside the paths
        // configured for this authority.
        return FileProvider.getUriForFile(context, "com.lanreren.jianyi.fileprovider", new File(filePath));
    }

    public static String getFileUriStr(Context context, String filePath)
    {
        Uri uri = getFileUri(context, filePath);
        return uri.toString();
    }
    /**
     * example: "android.resource://[package]/drawable/[entry name]"
     */
    public static String getDrawableUri(Context context, int resId)
    {
        // Each part of the URI comes from a Resources lookup on resId; these lookups throw
        // NotFoundException for an unknown id.
        Resources r = context.getResources();
        Uri uri =
                Uri.parse( ContentResolver.SCHEME_ANDROID_RESOURCE +
                        "://" + r.getResourcePackageName(resId)
                        + '/' + r.getResourceTypeName(resId) + '/' + r.getResourceEntryName(resId) );
        return uri.toString();
    }

    public static String getImageFileSuffix(String path)
    {
        if(TextUtils.isEmpty(path))
            return "";
        // The .jpg/.jpeg checks require the dot, while gif, png and webp match any ending, e.g.
        // "xpng" would return from its last '.', or "" if none exists. Matching is
        // case-sensitive.
        if(path.endsWith(".jpg") || path.endsWith(".jpeg") || path.endsWith("gif")
                || path.endsWith("png") || path.endsWith("webp"))
        {
            // For example, "a/b.jpeg" returns ".jpeg", including the dot.
            int dotIndex = path.lastIndexOf(".");
            if(dotIndex >= 0)
                return path.substring(dotIndex);
        }
        return "";
    }
    /**
     * Takes everything from the last '.', even one inside a directory name, and requires that dot
     * to be past index 0. So ".mp4" gives "" while "v.mp4" gives ".mp4".
     */
    public static String getVideoFileSuffix(String path) {
        if(TextUtils.isEmpty(path))
            return "";
        if(path.lastIndexOf(".") > 0)
        {
            return path.substring(path.lastIndexOf("."));
        }
        return "";
    }

    /**
     * Looks only in the external app files directory; hasStoragePrivateFile instead uses whichever
     * directory getAppSpecDir picks.
     */
    public static boolean hasExternalStoragePrivateFile(Context ctx, String fileName) {
        File file = new File(ctx.getExternalFilesDir(null), fileName);
        return file.exists();
    }

    public static boolean hasInternalStoragePrivateFile(Context ctx, String fileName) {
        File file = new File(ctx.getFilesDir(), fileName);
        return file.exists();
    }

    public static boolean hasStoragePrivateFile(Context ctx, String fileName) {
        File dir = getAppSpecDir( ctx);
        File file = new File(dir, fileName);
        return file.exists();
    }
    public static File getAppSpecFile(Context ctx, String fileName) {
        File dir = getAppSpecDir(ctx);
        File file = new File(dir, fileName);
        return file;
    }
    public static File getAppSpecDir(Context ctx)
    {
        // Uses the external app-specific files directory when it exists and otherwise the internal
        // files directory.
        File dir = ctx.getExternalFilesDir(null) != null ?
                ctx.getExternalFilesDir(null) : ctx.getFilesDir();
        return dir;
    }

    public static boolean hasCachePrivateFile(Context ctx, String fileName) {
        File file = getAppSpecCacheFile( ctx, fileName);
        return file.exists();
    }
    public static File getAppSpecCacheFile(Context ctx, String fileName) {
        File dir = getAppSpecCacheDir(ctx);
        File file = new File(dir, fileName);
        return file;
    }
    public static File getAppSpecCacheDir(Context ctx) {
        // Same fallback for cache: the external cache when available, otherwise the internal
        // cache.
        File dir = ctx.getExternalCacheDir() != null ?
                ctx.getExternalCacheDir() : ctx.getCacheDir();
        return dir;
    }

    /**
     * 检查路徑是否是在本地
     * @return true: 在本地, false: 在网络
     */
    public static boolean isLocalPath(String path)
    {
        // An empty or null path counts as not local.
        if(TextUtils.isEmpty(path))
        {
            return false;
        }
        // This first check is case-sensitive. Only paths that pass it are lowercased and matched
        // against the list below.
        if(path.startsWith("/") || path.startsWith("android:resource://") || path.startsWith("file:///")
                || path.startsWith("android.resource://"))
        {
            List<String> prefixList = new ArrayList<String>();
            path =  path.toLowerCase();
            // The external storage path is added exactly as returned, not lowercased, while the
            // path being tested is lowercased.
            prefixList.add(Environment.getExternalStorageDirectory().getAbsolutePath());
            prefixList.add("/sdcard");
            prefixList.add("/mnt");
            prefixList.add("/data");
            prefixList.add("android:resource://");
            prefixList.add("android.resource://");
            prefixList.add("file:///android_res/");
            prefixList.add("file:///android_asset/");
            for(String prefixTmp : prefixList)
            {
                if(path.startsWith(prefixTmp))
                {
                    return true;
                }
            }

        }
        return false;
    }
}
