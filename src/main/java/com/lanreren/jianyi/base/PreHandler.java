/*
 * Static pre-handling hook that intercepts no result: it always returns false.
 */
package com.lanreren.jianyi.base;

import com.lanreren.libshare.net.NetworkHttpTool;

public class PreHandler {

    public static boolean preHandle(NetworkHttpTool.ResultState state) {
        return false;
    }
}
