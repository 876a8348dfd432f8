/*
 * Wraps two system actions: opening the dialer with a number filled in, and putting plain text on
 * the clipboard. Both do nothing when given empty text.
 */
package com.lanreren.jianyi.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

public class SysActionUtil {

    public static void dial(Context context, String phone) {
        if (TextUtils.isEmpty(phone)) {return;}
        // ACTION_DIAL only shows the dialer with the number entered; it places no call and so
        // needs no call permission.
        Intent dialIntent = new Intent(Intent.ACTION_DIAL);
        dialIntent.setData(Uri.parse("tel:" + phone));
        // resolveActivity returns null when no installed app handles tel: links. In that case
        // nothing starts, instead of startActivity throwing ActivityNotFoundException.
        if (dialIntent.resolveActivity(context.getPackageManager())!=null) {
            context.startActivity(dialIntent);
        }
    }

    public static void copyToClipBoard(Context context, String label, String copyText) {
        if (TextUtils.isEmpty(copyText)) {return;}
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The label is the description shown for the clip, not part of the copied text.
        ClipData clipData = ClipData.newPlainText(label, copyText);
        cmb.setPrimaryClip(clipData);
    }

    public static String getTextOnClipBoard(Context context) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData data = cmb.getPrimaryClip();
        return null;
    }
}
