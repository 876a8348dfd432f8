/*
 * Timber tree that drops VERBOSE and DEBUG messages and passes every other message to
 * JeCrashReporter.log. An attached throwable also goes to logError or logWarning, depending on
 * priority.
 */
package com.lanreren.jianyi.jeaid.log;

import android.util.Log;

import timber.log.Timber;

/**
 * A tree which forwards info-level and higher logs to the crash reporter.
 */
public class JeCrashReportingTree extends Timber.Tree {
    @Override protected void log(int priority, String tag, String message, Throwable t) {
        if (priority == Log.VERBOSE || priority == Log.DEBUG) {
            return;
        }

        JeCrashReporter.log(priority, tag, message);

        if (t == null) {
            return;
        }

        // A throwable logged at INFO or ASSERT reaches the reporter only through the message.
        if (priority == Log.ERROR) {
            JeCrashReporter.logError(t);
        } else if (priority == Log.WARN) {
            JeCrashReporter.logWarning(t);
        }
    }

    /**
     * Timber's wtf goes through log at ASSERT priority first, so the message also reaches
     * JeCrashReporter.log.
     */
    @Override public void wtf(String message, Object... args) {
        super.wtf(message, args);

        JeCrashReporter.wtf(message, args);
    }
}
