package com.lanreren.jianyi.jeaid.log;

import timber.log.Timber;

/**
 * A {@link Timber.DebugTree debug tree} which also writes wtf messages to the crash log file.
 */
public class JeDebugTree extends Timber.DebugTree {

    @Override protected void log(int priority, String tag, String message, Throwable t) {
        super.log(priority, tag, message, t);
    }

    /**
     * Same double path as the release tree, so debug builds also leave tmp.log behind.
     */
    @Override public void wtf(String message, Object... args) {
        super.wtf(message, args);

        JeCrashReporter.wtf(message, args);
    }
}
