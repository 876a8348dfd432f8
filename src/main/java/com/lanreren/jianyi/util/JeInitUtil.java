/*
 * Groups start-up steps for third-party SDKs and a few device settings as static methods. The
 * analytics, push and share setup runs through initUmeng, which starts push through PushHelper,
 * configures the share platforms and sets MobclickAgent modes. initUmengIfNeedOpen runs that setup
 * at most once, guarded by a flag persisted through PrefUtils and cached in TheShareContext. Other
 * methods compare version names to decide whether the terms dialog is due, start the map SDK, and
 * start the step-counting service when its persisted switch is on. The rest send an init broadcast
 * and disable named manifest components after a one-second delay.
 */
package com.lanreren.jianyi.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import com.lk.mapsdk.base.mapapi.initializer.InitializerOptions;
import com.lk.mapsdk.base.mapapi.initializer.SDKInitializer;
import com.lk.mapsdk.base.mapapi.model.CoordType;
import com.lanreren.jianyi.push.PushHelper;
import com.lanreren.libcore.TheAppContext;
import com.lanreren.libcore.callback.JeCallback;
import com.lanreren.libcore.util.PrefUtils;
import com.lanreren.libshare.TheShareContext;
import com.lanreren.libshare.util.AppUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;
import com.today.step.lib.TodayStepManager;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.utils.UMUtils;
import com.umeng.socialize.PlatformConfig;

/**
 * 友盟的初始化
 */

public class JeInitUtil {
    public static final String ALIAS_TYPE = "uid";

    public static final String INVALID_ALIAS = "0";

    /**
     * The terms dialog is shown when no first-run version has been stored, or when the current
     * version name is newer than the stored one.
     */
    public static boolean shouldShowTermsDialog() {
        TheAppContext ThAC = TheAppContext.getInstance();
        String FLAG_VERSION_FIRST_RUN = "version_first_run";
        // With nothing stored under this key, the dialog is due.
        String version = PrefUtils.getString(ThAC.getApplicationContext(), FLAG_VERSION_FIRST_RUN, null);
        String localVersionName = AppUtils.getVersionName(ThAC.getApplicationContext());
        if (version == null) {
            return true;
        } else {
            // Only the text before the first colon is taken as the first-run version name;
            // anything after it is ignored.
            String[] split = version.split(":");
            String firstRunVersionName = split[0];
            //验证版本信息
            return compareVersionNames(localVersionName, firstRunVersionName) > 0;
        }
    }

    /**
     * Compares version names part by part as numbers, so "1.10" is newer than "1.9" and "1.0.0"
     * equals "1.0". A part that is not a number compares as text.
     */
    public static int compareVersionNames(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        // Parts are compared up to the length of the longer list, with missing parts read as "0".
        // Example: "1.2" against "1.2.1" reaches 0 against 1 at index 2 and returns a negative
        // value.
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            String x = i < pa.length ? pa[i] : "0";
            String y = i < pb.length ? pb[i] : "0";
            int c;
            try {
                // If either part is not a plain number, or overflows a long, parseLong throws and
                // both parts are compared as case-insensitive text. Example: "2a" against "10"
                // compares '2' with '1' and returns positive.
                c = Long.compare(Long.parseLong(x), Long.parseLong(y));
            } catch (NumberFormatException e) {
                c = String.CASE_INSENSITIVE_ORDER.compare(x, y);
            }
            // The first differing part decides the result. Only its sign is meaningful, since the
            // text comparator may return any magnitude.
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    public static void initUmengIfNeedOpen(){
        // Because the flag is persisted, this setup runs once per install rather than once per
        // launch. The flag is set even if initUmeng caught an exception inside.
        if (!isUmengOpend()) {
            initUmeng(TheAppContext.getInstance().getApplicationContext(), true);
            setUmengOpened();
        }
    }

    public static boolean isUmengOpend(){
        // A null cache means the preference has not been read in this process yet. The value read
        // is cached, so later checks skip storage.
        Boolean umengOpened = TheShareContext.getInstance().umengOpened;
        if(umengOpened == null){
            String FLAG_UMENG_OPENED = "umeng_opened";
            umengOpened = PrefUtils.getBoolean(TheAppContext.getContext(), FLAG_UMENG_OPENED, false);
            TheShareContext.getInstance().umengOpened=umengOpened;
        }
        return umengOpened;
    }

    public static void setUmengOpened(){
        // Writes only on the first transition, which keeps the preference and the cached field in
        // step.
        if(!isUmengOpend()){
            String FLAG_UMENG_OPENED = "umeng_opened";
            PrefUtils.setBoolean(TheAppContext.getContext(),FLAG_UMENG_OPENED,true);
            TheShareContext.getInstance().umengOpened=true;
        }
    }

    public static void preInitUmeng(Context context) {
        try {
            // Logging is switched off before push pre-initialization. Any exception is printed and
            // swallowed so start-up continues.
            UMConfigure.setLogEnabled(false);
            PushHelper.preInit(context.getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void initUmengShareConfig(Context context) {
        // The WeChat API object is registered with the app id and stored on TheShareContext so
        // other code reuses the same instance.
        Tencent.setIsPermissionGranted(true);
        String appId = "YOUR_WX_APP_ID";
        final IWXAPI wxapi = WXAPIFactory.createWXAPI(context.getApplicationContext(), appId, false);
        wxapi.registerApp(appId);
        TheShareContext.getInstance().setWXapi(wxapi);
        PlatformConfig.setWeixin(appId, "YOUR_WX_APP_SECRET");
        // Each platform's file provider authority is set to the app's own provider.
        PlatformConfig.setWXFileProvider("com.lanreren.jianyi.fileprovider");

        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        PlatformConfig.setQQFileProvider("com.lanreren.jianyi.fileprovider");

        PlatformConfig.setSinaWeibo("YOUR_WEIBO_APP_KEY", "YOUR_WEIBO_APP_SECRET", "https://api.weibo.com/oauth2/default.html");
        PlatformConfig.setSinaFileProvider("com.lanreren.jianyi.fileprovider");
        PlatformConfig.setAlipay("YOUR_ALIPAY_APP_ID");
    }

    @Deprecated
    public static void initUmengShare(boolean preInit) {
        if (preInit) {
            UMConfigure.preInit(TheAppContext.getInstance().getApplicationContext(), "YOUR_UMENG_APP_KEY", "umeng");
        } else {
            // preInit and init use the same key and channel; init adds the phone device type and
            // an empty last argument.
            UMConfigure.init(TheAppContext.getInstance().getApplicationContext(), "YOUR_UMENG_APP_KEY", "umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
        }
    }

    public static void initUmeng(final Context context, JeCallback jeCallback) {
        // Push setup comes before share configuration. MobclickAgent is then told not to catch
        // uncaught exceptions and to collect pages manually. The callback receives true once these
        // steps return, and is never reached if one of them throws.
        PushHelper.init(context.getApplicationContext());
        initUmengShareConfig(context.getApplicationContext());
        MobclickAgent.setCatchUncaughtExceptions(false);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL);
        jeCallback.onResult(true);
    }
    public static void initUmeng(final Context context, boolean lastOne) {
        // Logs the process id at error level on every call.
        Log.e("hello", "initUmeng: "+ android.os.Process.myPid());
        try {
            // The no-op callback discards the result, and any exception from the setup is printed
            // rather than rethrown.
            initUmeng(context, new JeCallback(){
                @Override
                public void onResult(Object result) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Deprecated
    public static void initUmengPush(final Context context) {
        // In the main process, push setup moves to a new background thread; other processes run it
        // on the calling thread.
        boolean mainProgress = UMUtils.isMainProgress(context);
        if (mainProgress) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    PushHelper.init(context.getApplicationContext());
                }
            }).start();
        } else {
            PushHelper.init(context.getApplicationContext());
        }
    }

    public static void initBaiduMap() {
    }

    public static void initLkMap(){
        InitializerOptions initializerOptions = new InitializerOptions();
        // The map SDK is set to HTTPS and GCJ-02 coordinates before initialization, and its
        // logging is turned off afterwards.
        initializerOptions.setHttpsEnable(true);
        initializerOptions.setCoordType(CoordType.GCJ02);
        SDKInitializer.initialization(TheAppContext.getInstance().getApplicationContext(), initializerOptions);
        SDKInitializer.setLogEnable(false);
    }

    public static void enableFootStepModule() {
        // The switch is persisted, so once enabled it stays on across launches; nothing in this
        // class turns it off.
        if (!PrefUtils.getBoolean(TheAppContext.getContext(), "step_enabled", false)) {
            PrefUtils.setBoolean(TheAppContext.getContext(), "step_enabled", true);
        }
    }

    public static void initFootStepModule(){
        // The step service starts only if enableFootStepModule has set the switch on this run or
        // an earlier one.
        if (PrefUtils.getBoolean(TheAppContext.getContext(), "step_enabled", false)) {
            //开启开关之后，启动计步服务
            TodayStepManager.startTodayStepService(TheAppContext.getInstance().getApplicationContext());
        }
    }

    public static void sendInitBroadcast() {
        // The broadcast carries no extras, so receivers match on the action string alone.
        Intent intent = new Intent("action_umeng_init");
        TheAppContext.getInstance().getApplicationContext().sendBroadcast(intent);
    }

    public static void disableHwReceiver() {
        TheAppContext theAppContext = TheAppContext.getInstance();
        // The component is disabled one second later on TheAppContext's handler rather than
        // immediately.
        theAppContext.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                String hw_gps_guard_class = "com.huawei.location.lite.common.android.receiver.PackageReceiver";
                disableSomeThirdComponent(TheAppContext.getContext(), hw_gps_guard_class);
            }
        }, 1000);
    }

    public static void disableUmengReceiver() {
        TheAppContext theAppContext = TheAppContext.getInstance();
        theAppContext.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                String umeng_push_aid_class = "com.umeng.message.proguard.i$a";
                disableSomeThirdComponent(TheAppContext.getContext(), umeng_push_aid_class);
            }
        }, 1000);
    }

    private static void disableSomeThirdComponent(Context context, String className) {
        ComponentName componentName = new ComponentName(context, className);
        PackageManager packageManager = context.getPackageManager();
        // A state set through PackageManager persists across restarts, and DONT_KILL_APP keeps the
        // running process alive when the change is applied.
        packageManager.setComponentEnabledSetting(componentName,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
    }

    @Deprecated
    public static void setAliasUid(String... uid) {
    }

    @Deprecated
    public static void deleteAliasUid() {
    }
}
