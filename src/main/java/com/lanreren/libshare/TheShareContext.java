/*
 * Lazily built singleton holding the shared IWXAPI handle and the umengOpened flag; getWXapi
 * returns null until setWXapi has been called.
 */
package com.lanreren.libshare;

import com.tencent.mm.opensdk.openapi.IWXAPI;

public class TheShareContext {

    private volatile static TheShareContext INSTANCE = null;

    private IWXAPI api;

    /**
     * 是否打开了友盟
     */
    public Boolean umengOpened = null;

    private TheShareContext() {}

    /**
     * Double-checked locking: the volatile INSTANCE field lets the unsynchronized first check see
     * only a fully constructed object.
     */
    public static TheShareContext getInstance() {
        if (INSTANCE == null) {
            synchronized (TheShareContext.class) {
                if (INSTANCE == null) {
                    INSTANCE = new TheShareContext();
                }
            }
        }
        return INSTANCE;
    }

    public IWXAPI getWXapi() {
        return api;
    }

    public void setWXapi(IWXAPI wxapi) {
        this.api = wxapi;
    }

}
