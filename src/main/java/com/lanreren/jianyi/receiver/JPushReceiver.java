/*
 * Handles JPush broadcasts in three ways. A received notification whose extra JSON has module type
 * "message" posts a new-message event on EventBus. A raw custom message is only logged. An opened
 * notification sends the user to a screen chosen from the module type. Both notification branches
 * parse the extra JSON with Gson into JPushExtraRes. Opening a notification first checks the
 * stored "eutoken"; if there is none, the login screen opens whatever the type. For "growing",
 * updatePersonalInfo fetches the user and picks the screen in its success callback, reusing the
 * gson field set in onReceive.
 */
package com.lanreren.jianyi.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.jianyi.base.HttpTool;
import com.lanreren.jianyi.config.AppNetConfig;
import com.lanreren.jianyi.meeting.Activity.MeetingManageListActivity;
import com.lanreren.jianyi.model.BeanList;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.jianyi.model.JPushExtraRes;
import com.lanreren.jianyi.model.User;
import com.lanreren.jianyi.ui.course.CoursePlayRouter;
import com.lanreren.jianyi.ui.customer.CrmDetailHomeActivity;
import com.lanreren.jianyi.ui.login.LoginActivity;
import com.lanreren.jianyi.ui.main.MainActivity;
import com.lanreren.jianyi.ui.mall.ScoreMall;
import com.lanreren.jianyi.ui.me.MyBalance;
import com.lanreren.jianyi.ui.msg.MessageListActivity;
import com.lanreren.jianyi.ui.points.ScoreDetail;
import com.lanreren.jianyi.ui.study300.Study300Activity;
import com.lanreren.jianyi.util.JeToastUtil;
import com.lanreren.jianyi.util.PrefUtils;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;

public class JPushReceiver extends BroadcastReceiver {

    private KProgressHUD kProgressHUD;
    private static String EVENT_EMERENCY_WARD_FALL = "emerency_ward_fall";
    /**
     * Created anew on each onReceive and also read by the HTTP callback in updatePersonalInfo, so
     * onReceive must set it before that request is made.
     */
    private Gson gson;
    private HttpTool httpTool;
    /**
     * Raw extra JSON of the latest notification, overwritten on each received or opened
     * notification.
     */
    private String extra ;


    @Override
    public void onReceive(Context context, Intent intent) {
        gson = new Gson();
        Bundle bundle = intent.getExtras();

        if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            extra = bundle.getString("cn.jpush.android.EXTRA");
            Log.i("extra", String.valueOf(extra));
            // Gson returns null for a null or empty extra, which the null check below covers; such
            // a notification posts no event.
            JPushExtraRes pushExtraRes = gson.fromJson(extra, JPushExtraRes.class);
            String title = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
            String content = bundle.getString("cn.jpush.android.ALERT");
            if (pushExtraRes != null && "message".equals(pushExtraRes.getModuleType())) {//推送类型选择不同
                EventBus.getDefault().post(new EventMessage(EventConstants.EVENT_TYPE_NEW_MESSAGE, null));
            }
        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            // Custom messages carry no routing data here; only their body is logged.
            Log.i("extra_message", String.valueOf(bundle.getString("cn.jpush.android.MESSAGE")));

        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            extra = bundle.getString("cn.jpush.android.EXTRA");
            Log.i("extra", String.valueOf(extra));
            JPushExtraRes pushExtraRes = gson.fromJson(extra, JPushExtraRes.class);
            // A null pushExtraRes leaves moduleType null, which falls through to the home screen
            // below, so the branches that dereference pushExtraRes are reached only when it was
            // parsed.
            String moduleType = pushExtraRes == null ? null : pushExtraRes.getModuleType();
            String euToken = PrefUtils.getString(context, "eutoken", "");
            // PrefUtils returns "" when no token is stored, so an empty token means signed out and
            // every module type is sent to login instead.
            if (euToken.isEmpty()) {
                Intent launchintent = new Intent(context, LoginActivity.class);
                // NEW_TASK is required because a receiver's context is not an Activity; CLEAR_TOP
                // reuses an existing instance of the target in that task and drops the activities
                // above it.
                launchintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(launchintent);
            } else {
                if ("balance".equals(moduleType)) {//推送类型选择不同
                    Intent launchintent = new Intent(context, MyBalance.class);
                    launchintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(launchintent);
                } else if ("course".equals(moduleType)) {
                    // Concatenating with an empty string turns the module id into the String the
                    // router expects.
                    String moduleIdStr = "" + pushExtraRes.getModuleId();
                    CoursePlayRouter.goCoursePage(context, moduleIdStr, true);
                } else if ("message".equals(moduleType)) {
                    Intent launchintent = new Intent(context, MessageListActivity.class);
                    // Forwards the push's receive type under "push_receive_type" for the message
                    // list to read.
                    launchintent.putExtra("push_receive_type", pushExtraRes.getReceiveType());
                    launchintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(launchintent);
                } else if ("growing".equals(moduleType)) {//个人能率商
                    // No screen opens here; the target is chosen only after the asynchronous
                    // profile request answers.
                    updatePersonalInfo(context);
                } else if ("exchange".equals(moduleType)) {
                    Intent launchintent = new Intent(context, ScoreMall.class);
                    launchintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(launchintent);
                } else if ("meeting".equals(moduleType)) {
                    // 电子会议
                    Intent launchintent = new Intent(context, MeetingManageListActivity.class);
                    launchintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(launchintent);
                } else if ("crm".equals(moduleType)) {
                    // 客传详情页面
	                CrmDetailHomeActivity.startThisFromPush(pushExtraRes.getModuleId());
	            } else if ("integral".equals(moduleType)) {
		            // 积分获得-积分流水页面
		            Intent launchintent = new Intent(context, ScoreDetail.class);
		            launchintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		            context.startActivity(launchintent);
                } else if ("doings".equals(moduleType)) {
                    // 不跳转
                } else {
                    // 主页
                    Intent launchintent = new Intent(context, MainActivity.class);
                    // Reached for unknown module types and for a null moduleType.
                    launchintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(launchintent);
                }
            }
        }
    }


    /**
     * 更新个人资料
     */
    private void updatePersonalInfo(Context context) {
        // Builds <URL_client>/<clientId>?access_token=<eutoken>; with clientId 42 and token abc
        // the URL ends in /42?access_token=abc, and both values come from prefs with "" as
        // default.
        String url = AppNetConfig.URL_client + "/" + PrefUtils.getString(context, "clientId", "");
        url += "?access_token="+PrefUtils.getString(context, "eutoken", "");
        httpTool = new HttpTool(context) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                // A TypeToken subclass keeps the generic BeanList<User> type at runtime, which a
                // class literal would lose to erasure, so Gson can build the User inside.
                Type type = new TypeToken<BeanList<User>>() {
                }.getType();
                BeanList<User> json = gson.fromJson(resultState.getContent(), type);
                // Only the success and token-invalid codes act; any other code leaves the user
                // where they are.
                if (json.getCode() == JeConstants.CODE_NET_SUCCESS) {
                    User user = json.getData();
                    String status = user.getCertificationStatus();

                    // A certification status of "normal" opens the home screen with the
                    // personal-info popup (a receiver has no window to show it in). Any other
                    // status opens Study300Activity.
                    if(status.equals("normal")){
                        Intent launchIntent = new Intent(context, MainActivity.class);
                        launchIntent.putExtra(MainActivity.EXTRA_NAV_TARGET, MainActivity.TARGET_IDENTITY);
                        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(launchIntent);
                    }else{
                        Intent launchIntent = new Intent(context, Study300Activity.class);
                        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(launchIntent);
                    }
                } else if (json.getCode() == JeConstants.CODE_TOKEN_INVALID) {
                    // Like the other launches in this file, this one sets
                    // FLAG_ACTIVITY_NEW_TASK.
                    Intent intent = new Intent(context, LoginActivity.class);
                    intent.putExtra("Extra_MainLogin", "Extra_MainLogin");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                // A transport failure only shows the shared network-error toast and opens no
                // screen.
                JeToastUtil.toastNetError();
            }
        };
        // The GET runs asynchronously, so its result reaches the user only through the callbacks
        // above, possibly after onReceive has returned.
        httpTool.get(url, null, null);
    }

}
