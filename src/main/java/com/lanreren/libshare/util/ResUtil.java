/*
 * Reads asset text files into a string and resolves drawable names to resource IDs in the app's
 * own package.
 */
package com.lanreren.libshare.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class ResUtil {


    /**
     * readLine strips line breaks and lines are appended directly, so "a\nb" becomes "ab". On an
     * IOException, whatever was read so far is returned, which is "" if opening fails.
     */
    public static String getStringFromAsset(Context context, String text) {
        StringBuilder sb = new StringBuilder();
        AssetManager am = context.getAssets();
        BufferedReader bf = null;
        try {
            bf = new BufferedReader(new InputStreamReader(
                    am.open(text)));

            String line="";
            while((line = bf.readLine()) != null){
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return sb.toString();
    }

    /**
     * Returns 0 for an empty name and, through getIdentifier, for a name with no matching
     * drawable.
     */
    public static int parseDrawableRes(Context context, String drawableRes) {
        int resId = 0;

        if(!TextUtils.isEmpty(drawableRes)){
            resId = context.getResources().getIdentifier(drawableRes, "drawable", context.getPackageName());
        }
        return resId;
    }

}
