/*
 * Exposes methods that page JavaScript calls through the WebView bridge: showing a toast, saving a
 * base64 image, clearing web storage and cache, and switching the host activity to the default
 * file chooser. The activity is held softly, so it may be gone when a method runs. savePic answers
 * the page with a JSON object holding a status code and message.
 */
package com.lanreren.libshare.webview.jsbridge;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebStorage;

import com.google.gson.Gson;
import com.lanreren.libshare.util.DataUtil;
import com.lanreren.libshare.util.DownloadPictureUtil;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.webview.JeBridgeWebViewActivity;

import java.lang.ref.SoftReference;

import timber.log.Timber;

import wendu.dsbridge.CompletionHandler;

public class JsApi {

    /**
     * Codes reported to JavaScript: 1 when input is not a string or is empty, 2 when decoding
     * fails or the activity is gone.
     */
    public static final int CODE_SUCCESS = 0;
    public static final int CODE_INPUT_ERROR = 1;
    public static final int CODE_EXEC_ERROR = 2;

    public static final String STR_SUCCESS = "成功";
    public static final String STR_INPUT_ERROR = "输入错误";
    public static final String STR_EXEC_ERROR = "执行错误";

    //软引用
    private SoftReference<JeBridgeWebViewActivity> mActivity;

    /**
     * A soft reference does not keep the activity alive, so mActivity.get() can return null once
     * it is collected.
     */
    public JsApi(JeBridgeWebViewActivity activity) {
        mActivity = new SoftReference<>(activity);
    }

    @JavascriptInterface
    public void toast(Object message) {
        JeToastUtil.toast(message.toString());
    }

    @JavascriptInterface
    public void savePic(Object base64Pic, CompletionHandler<String> handler) {
        int code = CODE_SUCCESS;
        String str = STR_SUCCESS;
        Timber.wtf(base64Pic.toString());
        if (!(base64Pic instanceof String)) {
            code = CODE_INPUT_ERROR;
            str = STR_INPUT_ERROR;
        } else if (!TextUtils.isEmpty((String) base64Pic)) {
            Bitmap bitmap = DataUtil.base64ToBitmap(base64Pic.toString());
            if (bitmap == null || mActivity.get() == null) {
                code = CODE_EXEC_ERROR;
                str = STR_EXEC_ERROR;
            } else {
                DownloadPictureUtil.saveBitmap(mActivity.get(), bitmap, "je_", 60);
            }
        } else {
            code = CODE_INPUT_ERROR;
            str = "输入为空";
        }

        BeanJsResp bean = new BeanJsResp(code, str);
        Gson gson = new Gson();
        String jsonStr = gson.toJson(bean);
        handler.complete(jsonStr);
    }


    @JavascriptInterface
    public void clearCache(Object noUse) {
        // Deletes Web Storage data for all origins, and runs whether or not the activity is still
        // there.
        WebStorage.getInstance().deleteAllData();
        final JeBridgeWebViewActivity activity = mActivity.get();
        // Bridge methods run on the bridge's thread; the WebView takes calls on the UI thread only.
        if (activity != null)
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.getWebView().clearCache(true);
                }
            });
    }

    //让activity使用系统默认文件选择器
    @JavascriptInterface
    public void useDefaultFileChooser(Object noUse) {
        mActivity.get().mUseDefaultFileChooser = true;
    }
}
