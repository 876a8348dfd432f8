/*
 * Runs process-wide startup: onCreate sets up crash reporting, starts Umeng unless the process
 * name contains "todaystep", and loads app config and module providers for the main and music
 * processes. The rest of the setup runs only in the main process. Umeng starts at once when no
 * terms dialog is pending; otherwise a broadcast receiver is registered to start it later. In the
 * main process, lifecycle callbacks track the top activity and a foreground/background state, and
 * an EVENT_TYPE_STOP_SOUND message is posted on EventBus when the app leaves the foreground.
 */
package com.lanreren.jianyi;

import android.app.Activity;
import android.app.Application;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;

import com.jianyi.jelibrary.log.JeLog;
import com.lanreren.jianyi.common.NetWorkReceiver;
import com.lanreren.jianyi.config.AppConfig;
import com.lanreren.jianyi.push.UmengInitReceiver;
import com.lanreren.jianyi.util.JeInitUtil;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libshare.common.CrashHandler;
import com.lanreren.libshare.util.AppUtils;

import org.greenrobot.eventbus.EventBus;

public class TheApplication extends Application {

    public Activity mTopActivity;
    /**
     * 0 to init
     * 1 step tag
     * 2 step tag
     * 3 step tag
     */
    public int mCurInitStep = 0;
    /**
     * Set to 1 after any activity resumes, 2 after the tracked top activity stops and 3 after it
     * is destroyed; it stays 0 until the first resume.
     */
    public int mAppInBg;

    @Override
    public void onCreate() {
        super.onCreate();
        Handler handler = new Handler();
        // Runs before the crash handler and the process checks, so AppConfig's first stage is
        // initialised in every process, including the todaystep one.
        AppConfig.getInstance().initFirst(this, handler);

        // Crash-handler setup failures are only printed, so they cannot stop application start-up.
        try {
            CrashHandler.getInstance().init();
            CrashHandler.getInstance().uploadCrash();
        } catch (Exception e) {
            e.printStackTrace();
        }

        mCurInitStep = 0;
        String packageName = getPackageName();
        String processName = AppUtils.getCurProcessName(getApplicationContext());

        if (!processName.contains("todaystep")) {
            boolean shouldShow = JeInitUtil.shouldShowTermsDialog();
            JeInitUtil.preInitUmeng(this);
            if (!shouldShow) {
                JeInitUtil.initUmeng(this, false);
                JeInitUtil.setUmengOpened();
            } else {
                registerUmengOnTermsConfirmed();
            }
        }

        mCurInitStep = 1;
        mCurInitStep = 2;

        mCurInitStep = 3;


        // The music process also gets config and providers, but it returns at the next check,
        // before the receivers and lifecycle tracking are set up.
        if (packageName.equals(processName) || processName.contains("music")) {
            AppConfig.getInstance().initConfig(this);
            AppConfig.getInstance().initModuleProvider();
        }

        mCurInitStep = 11;
        if (!packageName.equals(processName)) return;

        // Checked again here: while the terms dialog still needs showing, the map and foot-step
        // modules are not started in this launch.
        if (!JeInitUtil.shouldShowTermsDialog()){
            JeInitUtil.initLkMap();
            JeInitUtil.initFootStepModule();
        }

        mCurInitStep = 12;
        registerNetworkChangeReceiver();

        mCurInitStep = 13;

        mCurInitStep = 14;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                mTopActivity = activity;
            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {
                mTopActivity = activity;
                mAppInBg = 1;
                logBgChange();
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // Only the tracked top activity counts. When activity A opens B, B resumes first
                // and becomes mTopActivity, so A stopping afterwards leaves the state at 1.
                if (activity == mTopActivity) {
                    mAppInBg = 2;
                    logBgChange();
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (activity == mTopActivity) {
                    mTopActivity = null;
                    mAppInBg = 3;
                    logBgChange();
                }
            }
        });
        mCurInitStep = 15;
    }

    private void logBgChange() {
        JeLog.e("je", "app bg: " + mAppInBg);
        if (mAppInBg == 2 || mAppInBg == 3) {
            EventBus.getDefault().post(new EventMessage(EventConstants.EVENT_TYPE_STOP_SOUND, "20"));
        }
    }

    /**
     * 注册网络变化receiver
     */
    private void registerNetworkChangeReceiver() {
        NetWorkReceiver receiver = NetWorkReceiver.getNetWorkReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        filter.addAction("android.gzcpc.conn.CONNECTIVITY_CHANGE");
        registerReceiver(receiver, filter);
    }

    private void registerUmengOnTermsConfirmed() {
        UmengInitReceiver receiver = new UmengInitReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_umeng_init");
        registerReceiver(receiver, filter);
    }


}
