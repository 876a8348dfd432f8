/*
 * Prepares the process before any screen opens. It loads secondary dex files, stores the
 * application context, a main-thread Handler and the main thread's identity in static fields for
 * other code, and then in onCreate sets up configuration, location, the map SDK, WeChat, analytics
 * and sharing, a network-change receiver and push messaging.
 */
package com.lanreren.jianyi;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Handler;

import androidx.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.lanreren.jianyi.base.HttpTool;
import com.lanreren.jianyi.common.NetWorkReceiver;
import com.lanreren.jianyi.config.AppConfig;
import com.lanreren.jianyi.config.ManiModuleConfig;
import com.lanreren.jianyi.location.LocationService;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

public class MyApplication extends Application {


    /**
     * The same id is used both to create the WeChat API object and to register the app with it.
     */
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

    // IWXAPI 是第三方app和微信通信的openapi接口
    private static IWXAPI api;

    /**
     * This is set in onCreate, so getInstance returns null if it is called before then.
     */
    public static Context context;

    private HttpTool httpTool;

    public LocationService locationService;

    public static Context getInstance() {
        return context;
    }

    public static Thread mainThread;
    public static int mainThreadId;
    public static Handler handler;

    @Override
    protected void attachBaseContext(Context base) {
        // attachBaseContext runs before onCreate, so installing MultiDex here makes classes in
        // secondary dex files loadable by the time onCreate runs.
        super.attachBaseContext(base);
        //在这里调用分包安装
        MultiDex.install(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        // A Handler built without a Looper binds to the current thread's looper; onCreate runs on
        // the main thread, so posts to it run there.
        handler = new Handler();
        mainThread = Thread.currentThread();
        mainThreadId = android.os.Process.myTid();//mainThreadId等于UI 线程ID
        // AppConfig is initialised first because ManiModuleConfig's mIsDebug flag is read further
        // down for Umeng and JPush logging.
        AppConfig.getInstance().init(this);
        locationService = new LocationService(getApplicationContext());
        //在使用SDK各组件之前初始化context信息，传入ApplicationContext
        SDKInitializer.initialize(getApplicationContext());
        //设置使用的坐标类型为BD09LL
        SDKInitializer.setCoordType(CoordType.BD09LL);
        initUmeng();

        registerMessageReceiver();
        /*极光推送*/
        JPushInterface.setDebugMode(ManiModuleConfig.getInstance().mIsDebug);  // 按调试配置开启日志
        // Push is initialised only after its debug mode has been set from the config flag.
        JPushInterface.init(this);      // 初始化 JPush

    }

    private void initUmeng() {

        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(this, MyApplication.APP_ID, false);
        // 将应用的appId注册到微信
        api.registerApp(APP_ID);

        // Analytics is set up with the channel name "umeng", the phone device type and an empty
        // final argument.
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "umeng",
                UMConfigure.DEVICE_TYPE_PHONE, "");
        //按调试配置开启日志
        UMConfigure.setLogEnabled(ManiModuleConfig.getInstance().mIsDebug);

        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");

        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");

        PlatformConfig.setAlipay("YOUR_ALIPAY_APP_ID");
        PlatformConfig.setSinaWeibo("YOUR_WEIBO_APP_KEY", "YOUR_WEIBO_APP_SECRET",
                "https://api.weibo.com/oauth2/default.html");

    }

    /**
     * This returns null until onCreate has run initUmeng.
     */
    public static IWXAPI getWXapi() {
        return api;
    }

    /**
     * 注册网络状态变化广播
     */
    private void registerMessageReceiver() {
        // The receiver comes from a static accessor and is registered on the application, so it
        // stays registered for the life of the process. Its filter matches the platform
        // connectivity broadcast and one custom action.
        NetWorkReceiver mMessageReceiver = NetWorkReceiver.getNetWorkReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction("android.gzcpc.conn.CONNECTIVITY_CHANGE");
        registerReceiver(mMessageReceiver, filter);
    }

}
