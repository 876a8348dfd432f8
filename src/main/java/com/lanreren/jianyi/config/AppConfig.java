/*
 * Runs app startup in stages as a singleton: initFirst binds the shared TheAppContext to the
 * Application and a main-thread Handler and reads the app-name version, then initConfig sets up
 * the database, a Timber logging tree and ManiModuleConfig, and initModuleProvider registers
 * module providers. init() runs the first two stages in that order.
 */
package com.lanreren.jianyi.config;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.TheMainContext;
import com.lanreren.jianyi.db.GreenDao;
import com.lanreren.jianyi.jeaid.log.JeCrashReportingTree;
import com.lanreren.jianyi.jeaid.log.JeDebugTree;
import com.lanreren.libcore.TheAppContext;

import timber.log.Timber;

public class AppConfig {
    private static final AppConfig instance = new AppConfig();
    public static AppConfig getInstance(){
        return instance;
    }

    private AppConfig(){

    }

    public void initFirst(Application application, Handler mainHandler){
        TheAppContext appContext = TheAppContext.getInstance();
        appContext.init(application, mainHandler, false);

        int nameV = application.getResources().getInteger(R.integer.app_name_ver);
        // The flag is true only when the integer resource app_name_ver equals 2; any other value
        // leaves it false.
        appContext.appNameV2 = nameV == 2;
    }

    public void initConfig(Application application){
        GreenDao.init(application);

        // Exactly one tree is planted per call: JeDebugTree when TheAppContext reports a debug
        // build, JeCrashReportingTree otherwise.
        if (TheAppContext.getInstance().isDebug){
            Timber.plant(new JeDebugTree());
        } else {
            Timber.plant(new JeCrashReportingTree());
        }

        // Module setup reads the application context from TheAppContext, so initFirst must have
        // run before this.
        ManiModuleConfig.getInstance().init(application);
    }

    public void initModuleProvider(){
        TheMainContext.getInstance().registerModuleProvider();
    }

    /**
     * The older Application's single start call: initFirst on the main looper, then initConfig.
     */
    public void init(Application application){
        initFirst(application, new Handler(Looper.getMainLooper()));
        initConfig(application);
    }

    /**
     * Sets the older AppNetConfig.BASEURL for the current server; the system property
     * app.baseurl, when set, wins, as in libshare's AppNetConfig.
     */
    public void update(){
        AppNetConfig.BASEURL = TheAppContext.getInstance().isServerRelease()
                ? AppNetConfig.RELEASE_URL : AppNetConfig.TEST_URL;
        String base = System.getProperty("app.baseurl");
        if (base != null) AppNetConfig.BASEURL = base;
    }
}
