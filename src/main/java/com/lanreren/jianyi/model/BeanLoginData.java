/*
 * Pairs a read-only login token with a User; both are null unless filled reflectively.
 */
package com.lanreren.jianyi.model;

import com.lanreren.libshare.model.BeanLoginToken;

public class BeanLoginData {
    private BeanLoginToken token;
    private User user;

    public BeanLoginToken getToken() {
        return token;
    }

    public User getUser() {
        return user;
    }
}
