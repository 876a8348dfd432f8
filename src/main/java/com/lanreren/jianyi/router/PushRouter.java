/*
 * Turns the extra JSON of an opened push notification into an activity launch.
 * handleNotificationOpen parses the JSON twice: the outer PushExtraWrap holds a linkInfo string,
 * and that string is itself JSON for a PushExtra. goActivity then does one of two things. It may
 * bring an already open chat screen to the front. Otherwise it maps the module type through
 * addNavInfo to an integer nav_target extra on an intent for SplashActivity. An empty payload, a
 * missing wrap, an empty linkInfo, an empty module type or an unknown module type each end in
 * startApp, a plain SplashActivity launch.
 */
package com.lanreren.jianyi.router;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jianyi.jelibrary.log.JeLog;
import com.lanreren.jianyi.model.PushExtra;
import com.lanreren.jianyi.ui.jespark.SparkChatSessionActivity;
import com.lanreren.jianyi.ui.jespark.SparkMessagesActivity;
import com.lanreren.jianyi.ui.main.splash.SplashActivity;
import com.lanreren.libcore.TheAppContext;
import com.lanreren.libshare.util.AppUtils;

public class PushRouter {

    public static void handleNotificationOpen(Context context, String extraJson) {
        JeLog.e("hello", "push handle: " + extraJson);
        // A null or empty payload opens the app with no target.
        if (TextUtils.isEmpty(extraJson)) {
            startApp(context);
            return;
        }

        Gson gson = new Gson();

        PushExtra.PushExtraWrap tmpWrap = gson.fromJson(extraJson, PushExtra.PushExtraWrap.class);
        PushExtra pushObj = null;
        if (tmpWrap != null) {
            String linkInfo = tmpWrap.getLinkInfo();
            if (!TextUtils.isEmpty(linkInfo)) {
                // linkInfo is a JSON string nested inside the outer JSON, so it needs its own
                // parse into PushExtra.
                pushObj = gson.fromJson(linkInfo, PushExtra.class);
            }
        }

        if (pushObj == null) {
            startApp(context);
            return;
        }
        JeLog.e("hello", "push handle obj: " + gson.toJson(pushObj));
        goActivity(context, pushObj);
    }

    private static void startApp(Context context) {
        Intent intent = new Intent(context, SplashActivity.class);
        // NEW_TASK allows the launch from a non-activity context. CLEAR_TOP removes any activities
        // that sit above an existing SplashActivity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    private static void goActivity(Context context, PushExtra pushObj) {
        String moduleType = pushObj.getModuleType();
        String moduleId = pushObj.getModuleId();
        String recieveType = pushObj.getReceiveType();
        if (TextUtils.isEmpty(moduleType)) {
            startApp(context);
            return;
        }

        // For chat pushes, no new screen starts when the top activity is SparkChatSessionActivity
        // or SparkMessagesActivity. The task moves to the front only when mAppInBg is not 1, and
        // the method returns in both cases. Any other top activity falls through to the splash
        // route with nav_target 17.
        if ("chat".equals(moduleType)) {
            Class topActCls = null;
            if (TheAppContext.getInstance().mTopActivity != null) {
                topActCls = TheAppContext.getInstance().mTopActivity.getClass();
            }
            if (topActCls == SparkChatSessionActivity.class || topActCls == SparkMessagesActivity.class) {
                boolean isInBg = TheAppContext.getInstance().mAppInBg == 1;
                if (!isInBg) {
                    AppUtils.moveTaskToFront(TheAppContext.getInstance().getApplicationContext());
                }
                return;
            }
        }

        Intent intent = new Intent(context, SplashActivity.class);

        addNavInfo(intent, moduleType, moduleId, recieveType);
        // The value that addNavInfo just wrote is read back, which separates mapped modules from
        // the fallback value 16.
        int navTarget = intent.getIntExtra("nav_target", 0);
        if (navTarget == 16) {
            //不做目标跳转
            startApp(context);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }
    }

    /**
     * spec_id and spec_sub are added only when non-empty, so a reader finds them absent rather
     * than empty.
     */
    public static void addNavInfo(Intent intent, int navTarget, String specId, String specSub) {
        intent.putExtra("nav_target", navTarget);
        if (!TextUtils.isEmpty(specId)) {
            intent.putExtra("spec_id", specId);
        }
        if (!TextUtils.isEmpty(specSub)) {
            intent.putExtra("spec_sub", specSub);
        }
    }

    private static void addNavInfo(Intent intent, String moduleType, String moduleId, String recieveType) {
        // Example: moduleType "message" with moduleId "42" gives nav_target 14 and spec_id "42". A
        // type not listed in the switch keeps 16, and goActivity turns that into a plain startApp.
        int navTarget = 16;
        switch (moduleType) {
            case "doings":
                navTarget = 5;
                break;
            case "growing":
                navTarget = 2;
                break;
            case "crm":
                navTarget = 3;
                break;
            case "course":
                navTarget = 4;
                break;
            case "meetingAffairs":
                navTarget = 18;
                break;
            case "chat":
                navTarget = 17;
                break;
            case "message":
                navTarget = 14;
                break;
            case "exchange":
                navTarget = 13;
                break;
            case "integral":
                navTarget = 15;
                break;
        }
        addNavInfo(intent, navTarget, moduleId, recieveType);
    }

}
