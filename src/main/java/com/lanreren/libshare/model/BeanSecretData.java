/*
 * Holds a client id and a client secret as two strings, with plain getters and setters.
 */
package com.lanreren.libshare.model;

/**
 * The client secret the auth endpoint hands out.
 */
public class BeanSecretData {

    private String clientId;
    /**
     * Kept as a plain String that is never cleared, so it stays in memory as long as this object
     * is reachable.
     */
    private String clientSecret;

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public void setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
    }

}
