/*
 * Always returns false, whatever result state it is given.
 */
package com.lanreren.libshare.base;

import com.lanreren.libshare.net.NetworkHttpTool;

public class PreHandler {
    public static boolean preHandle(NetworkHttpTool.ResultState state) {
        return false;
    }
}
