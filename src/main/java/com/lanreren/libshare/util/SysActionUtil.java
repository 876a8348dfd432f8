package com.lanreren.libshare.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Hands work to other apps: the dialer, the clipboard, the store.
 */
public class SysActionUtil {

    /** What the store search for the body fat scale looks up. */
    static final String WT_SCALE_KEYWORD = "简易体脂秤";

    /** Opens the dialer with the number filled in; an empty number does nothing. */
    public static void dial(Context context, CharSequence phone) {
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        // ACTION_DIAL only fills in the number; the user places the call, so no call permission is
        // needed.
        Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // Starting an activity from a non-activity context requires a new task.
        if (!(context instanceof Activity)) {
            dialIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Devices without a dialer do nothing instead of throwing ActivityNotFoundException.
        if (dialIntent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(dialIntent);
        }
    }

    /** Puts the text on the clipboard; empty text leaves the clipboard as it was. */
    public static void copyToClipBoard(Context context, String label, String copyText) {
        if (TextUtils.isEmpty(copyText)) {
            return;
        }
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cmb != null) {
            cmb.setPrimaryClip(ClipData.newPlainText(label, copyText));
        }
    }

    /**
     * Shows the body fat scale in the Taobao app when it is installed, else in the browser.
     */
    public static void goTaobaoJeWtScale(Activity activity) {
        // Encoded once and used in both the app and the web URI.
        String q = Uri.encode(WT_SCALE_KEYWORD);
        Intent app = new Intent(Intent.ACTION_VIEW, Uri.parse("taobao://s.taobao.com/search?q=" + q));
        // The store app is tried first; the browser only when no app handles the taobao scheme.
        if (app.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(app);
            return;
        }
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://s.taobao.com/search?q=" + q));
        if (web.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(web);
        } else {
            // Neither the app nor a browser can open the link.
            JeToastUtil.toast("未找到可以打开商店的应用");
        }
    }
}
