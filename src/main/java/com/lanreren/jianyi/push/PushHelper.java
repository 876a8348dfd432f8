/*
 * Sets up the Umeng push SDK and the app's handling of incoming pushes. preInit configures the SDK
 * with only the app key and channel. init adds the device type and message secret, then installs
 * handlers on the PushAgent, then registers the Xiaomi, Huawei, OPPO and Vivo vendor channels.
 * Notification messages are shown by the SDK default, logged, and used to invalidate cached
 * main-module data. Clicks that open an activity or launch the app send the message extras, as
 * JSON, to PushRouter.
 */
package com.lanreren.jianyi.push;

import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.jianyi.jelibrary.log.JeLog;
import com.lanreren.jianyi.router.PushRouter;
import com.lanreren.jianyi.util.MainModuleCacheClearUtil;
import com.lanreren.libcore.TheAppContext;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.oppo.OppoRegister;
import org.android.agoo.vivo.VivoRegister;
import org.android.agoo.xiaomi.MiPushRegistar;

public class PushHelper {
    private static final String TAG = "hello";

    public static void preInit(Context context) {
        UMConfigure.preInit(context, PushConstants.APP_KEY,PushConstants.CHANNEL);
    }

    public static void init(Context context) {
        UMConfigure.init(context, PushConstants.APP_KEY, PushConstants.CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, PushConstants.MESSAGE_SECRET);
        // Handlers are installed before the vendor channels are registered, so they are in place
        // for messages that arrive through any channel.
        pushSetting(context);
        registerDeviceChannel(context);
    }

    /**
     * Each vendor is registered in turn. The Huawei registration casts the application context to
     * Application, so this relies on getApplicationContext returning the app's Application object.
     */
    private static void registerDeviceChannel(Context context) {
        //注册小米推送通道
        MiPushRegistar.register(context, PushConstants.MI_ID, PushConstants.MI_KEY);

        //注册华为推送通道
        HuaWeiRegister.register((Application) context.getApplicationContext());

        //注册OPPO推送通道
        OppoRegister.register(context, PushConstants.OPPO_KEY, PushConstants.OPPO_SECRET);

        //注册Vivo推送通道
        VivoRegister.register(context);
    }

    private static void pushSetting(Context context) {
        PushAgent pushAgent = PushAgent.getInstance(context);
        // Passes 0 as the SDK's display-notification-number setting on the shared PushAgent
        // instance.
        pushAgent.setDisplayNotificationNumber(0);

        /* 自定义消息处理*/
        UmengMessageHandler messageHandler = new UmengMessageHandler() {
            /**
             * 处理通知消息
             * @param context 上下文
             * @param uMessage 消息实体类
             */
            @Override
            public void dealWithNotificationMessage(Context context, UMessage uMessage){
                // The super call runs first, so the SDK still builds and shows the notification
                // before the logging and cache step.
                super.dealWithNotificationMessage(context, uMessage);
                Log.i(TAG, "notification receiver:" + uMessage.getRaw().toString());
                // Lets the main module drop cached data that this incoming message may make out of
                // date.
                MainModuleCacheClearUtil.invalidOnNewMsg(uMessage);
            }

            @Override
            public Notification getNotification(Context context, UMessage msg) {
                Log.i(TAG, "getNotification: " + msg.getRaw().toString());
                // Returns the SDK's default notification unchanged; this override only adds
                // logging.
                return super.getNotification(context, msg);
            }

            /**
             * 处理自定义消息
             * @param context 上下文
             * @param uMessage 消息实体类
             */
            @Override
            public void dealWithCustomMessage(Context context, UMessage uMessage) {
                // Default custom-message handling runs, then the raw payload is logged.
                super.dealWithCustomMessage(context, uMessage);
                Log.i(TAG, "custom receiver:" + uMessage.getRaw().toString());
            }
        };
        pushAgent.setMessageHandler(messageHandler);

        UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler() {
            @Override
            public void openActivity(Context context, UMessage msg) {
                // No super call is made, so the SDK's default open behaviour is replaced by
                // routing through PushRouter.
                JeLog.e(TAG, "click openActivity: " + msg.getRaw().toString());
                JeLog.e(TAG, "click extra: " + msg.extra);
                // The extras map is serialized with Gson and passed to PushRouter. The context
                // used is the global application context from TheAppContext, not the one given to
                // the callback.
                PushRouter.handleNotificationOpen(TheAppContext.getInstance().getApplicationContext(), new Gson().toJson(msg.extra));
            }

            @Override
            public void launchApp(Context context, UMessage msg) {
                // Same routing as openActivity, so both click kinds lead to the same destination
                // for the same extras.
                JeLog.e(TAG, "click launchApp: " + msg.getRaw().toString());
                JeLog.e(TAG, "click extra: " + msg.extra);
                PushRouter.handleNotificationOpen(TheAppContext.getInstance().getApplicationContext(), new Gson().toJson(msg.extra));
            }

            @Override
            public void dismissNotification(Context context, UMessage msg) {
                // Keeps the SDK default when a notification is dismissed.
                super.dismissNotification(context, msg);
            }
        };
        pushAgent.setNotificationClickHandler(notificationClickHandler);
    }
}
