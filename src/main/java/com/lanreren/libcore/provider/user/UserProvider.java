/*
 * Lazily creates one process-wide UserProvider that holds a single IUserService plugged in through
 * registerService.
 */
package com.lanreren.libcore.provider.user;

public class UserProvider {

    private static volatile UserProvider INSTANCE;
    private IUserService mUserService;

    public static UserProvider getInstance() {
        if (INSTANCE == null) {
            synchronized (UserProvider.class) {
                // The second null check inside the lock stops two threads that both passed the
                // first check from each creating an instance; volatile makes the published object
                // visible to other threads.
                if (INSTANCE == null) {
                    INSTANCE = new UserProvider();
                }
            }
        }
        return INSTANCE;
    }

    private UserProvider() {
    }

    public void registerService(IUserService userService) {
        // A later call replaces the earlier service, and null is accepted.
        this.mUserService = userService;
    }
}
