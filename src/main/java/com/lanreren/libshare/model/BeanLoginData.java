/*
 * Bundles a user, a login token and an extra param string into one object; each field is null
 * until its setter runs.
 */
package com.lanreren.libshare.model;

public class BeanLoginData {
    private BeanUser user;
    private BeanLoginToken token;
    private String param;

    public void setUser(BeanUser user) {
        this.user = user;
    }

    public BeanUser getUser() {
        return user;
    }

    public void setToken(BeanLoginToken token) {
        this.token = token;
    }

    public BeanLoginToken getToken() {
        return token;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public String getParam() {
        return param;
    }
}
