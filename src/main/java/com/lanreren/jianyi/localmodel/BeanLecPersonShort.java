/*
 * Holds only an avatar, readable but not settable.
 */
package com.lanreren.jianyi.localmodel;

public class BeanLecPersonShort {
    private String avatar;

    public String getAvatar() {
        return avatar;
    }
}
