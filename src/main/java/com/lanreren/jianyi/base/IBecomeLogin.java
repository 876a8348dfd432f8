package com.lanreren.jianyi.base;

/**
 * Implemented this interface can be notified when login status change
 *
 */
public interface IBecomeLogin {

    /**
     * Called with the new token when the login status changes.
     */
    void onBecomeLogin(String token);

}
