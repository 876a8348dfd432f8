/*
 * Clears WebView data for the app. It removes cookies, two legacy database files, the resource
 * cache and history (through a throwaway WebView), all Web Storage data, and old files under the
 * app_webview folder next to the cache directory. The steps run in order, and any exception stops
 * the rest and is printed.
 */
package com.lanreren.libshare.util;

import android.content.Context;
import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebStorage;
import android.webkit.WebView;

import java.io.File;

public class JeWebViewUtil {

    public static void clearWebViewCache(Context context){
        try {
            // From API 21 cookie removal is asynchronous. Older levels need CookieSyncManager
            // created first and synced afterwards to flush the change.
            if (Build.VERSION.SDK_INT >= 21) {
                CookieManager.getInstance().removeAllCookies(null);
            } else {
                CookieSyncManager.createInstance(context);
                CookieManager.getInstance().removeAllCookie();
                CookieSyncManager.getInstance().sync();
            }

            context.deleteDatabase("webview.db");
            context.deleteDatabase("webviewCache.db");

            // WebView must be created on the UI thread. clearCache(true) clears the
            // per-application cache, so it affects every WebView, including disk files.
            WebView webView = new WebView(context);
            webView.clearCache(true);
            webView.clearHistory();

            WebStorage.getInstance().deleteAllData();

            // app_webview sits beside the cache directory, under the app's data folder.
            File webViewCacheDir = new File(context.getCacheDir().getParent()
                    +"/app_webview");
            clearCacheFolder(webViewCacheDir, System.currentTimeMillis());
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Recurses depth-first, so a directory's children are removed before the directory itself is
     * tried, since File.delete fails on non-empty directories. Only entries modified before
     * currentTime are deleted. The count includes deleted directories.
     */
    private static int clearCacheFolder(File dir, long currentTime){
        int deletedFileSize = 0;
        if(dir != null && dir.isDirectory()){
            try {
                // listFiles returns null for an unreadable directory; the loop then throws, and
                // the catch returns the count so far.
                File[] files = dir.listFiles();
                for(File file: files){
                    if(file.isDirectory()){
                        deletedFileSize += clearCacheFolder(file, currentTime);
                    }

                    if(file.lastModified()<currentTime){
                        if(file.delete()){
                            deletedFileSize++;
                        }
                    }
                }
            }catch(Exception e){
                e.printStackTrace();
            }
        }

        return deletedFileSize;
    }
}
