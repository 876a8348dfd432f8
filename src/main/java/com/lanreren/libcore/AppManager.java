package com.lanreren.libcore;

import android.app.Activity;
import android.os.Process;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the live activities in the order they were created, so the app can close them all at
 * once.
 */
public class AppManager {

    private static final AppManager sInstance = new AppManager();

    private final List<Activity> mActivities = new ArrayList<>();

    private AppManager() {
    }

    public static AppManager getInstance() {
        return sInstance;
    }

    public synchronized void addActivity(Activity activity) {
        if (activity != null && !mActivities.contains(activity)) {
            mActivities.add(activity);
        }
    }

    public synchronized void removeActivity(Activity activity) {
        mActivities.remove(activity);
    }

    /** The most recently created live activity, or null. */
    public synchronized Activity currentActivity() {
        return mActivities.isEmpty() ? null : mActivities.get(mActivities.size() - 1);
    }

    /**
     * Finishes every tracked activity, newest first; with killProcess the process is ended
     * afterwards.
     */
    public void removeAll2Exit(boolean killProcess) {
        List<Activity> copy;
        synchronized (this) {
            copy = new ArrayList<>(mActivities);
            mActivities.clear();
        }
        for (int i = copy.size() - 1; i >= 0; i--) {
            Activity a = copy.get(i);
            if (!a.isFinishing()) {
                a.finish();
            }
        }
        if (killProcess) {
            Process.killProcess(Process.myPid());
        }
    }
}
