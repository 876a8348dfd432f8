/*
 * Process-wide, eagerly created singleton holding one test flag that controls whether the local ID
 * card check is skipped.
 */
package com.lanreren.libshare.test;

import android.util.Log;

public class TmpForTestCache {
    private static final TmpForTestCache instance = new TmpForTestCache();
    public static TmpForTestCache getInstance() {
        return instance;
    }
    private TmpForTestCache() {
    }

    /**
     * Starts false, and clear() returns it to false.
     */
    private boolean mSkipLocalCheckIdCard = false;

    public void clear() {
        mSkipLocalCheckIdCard = false;
    }

    public boolean getIsSkipLocalIdCardCheck() {
        return mSkipLocalCheckIdCard;
    }
    public void setSkipLocalCheckIdCard(String nameOrClassPath, boolean value) {
        // Logs each call's caller name at error level, including calls that are then ignored.
        Log.e("hello","caller nameis: " + nameOrClassPath);
        // The flag changes only when the name matches this exact class path; any other caller
        // leaves it untouched without an error, and a null name throws NullPointerException.
        if(!nameOrClassPath.equals("com.lanreren.jianyi.ui.setting.dialog.TestSettingPopupWindow") ) {
            return;
        }
        mSkipLocalCheckIdCard = value;
    }
}
