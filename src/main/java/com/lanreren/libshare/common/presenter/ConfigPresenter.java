/*
 * Requests single configuration values by key and hands the parsed string result to a ConfigView.
 * The public constants are the keys callers pass as what; three of them also decide in ConfigModel
 * whether the access token is sent. Each request goes through ConfigModel, its response is parsed
 * as a BeanResponse of String, and the Call is registered with addCall before being returned.
 */
package com.lanreren.libshare.common.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.common.model.ConfigModel;
import com.lanreren.libshare.common.view.ConfigView;
import com.lanreren.libshare.net.NetworkHttpTool;

import java.lang.reflect.Type;

import okhttp3.Call;

public class ConfigPresenter extends BasePresenter {
    public static final String PIC_PRE = "fileDomain";
    public static final String AD_PIC = "androidSlogan";
    public static final String YEAR_PRIZE_EXPIRE_TIME = "activityLotteryOverTime";
    public static final String YEAR_2022_END_MEETING_PIC1 = "activityLotteryPrizeBgImage";
    public static final String YEAR_2022_END_MEETING_END = "isActivityLotteryOver";


    public static final String IS_GAME_ENTRY_SHOW = "isOpenGame";
    public static final String WT_LOTTERY_REVEAL_TIME = "jzLotteryData";
    public static final String WT_LOTTERY_BTN_CLOSE = "isJzClose";
    public static final String WT_LOTTERY_END = "isJzOver";
    public static final String WEAR_RECYCLE_RATE = "propRetrieveRate";
    public static final String STUDY300_PAUSE_VIDEO = "67dayVideo";
    public static final String INVITE_IS_SPRING_ACT = "inviteModule";
    public static final String MISSION_STAGE_END_LEVEL = "eggGameLevelId";
    public static final String PROP_WT_PERSON_INFO_COMPLETE = "isOpenLightFastingDialog";
    public static final String LEC_CHECK_IN_LOCATE = "isLocate";
    public static final String DAY_WT_ITEM_CHOOSE = "leastRecordDate";
    public static final String WT_SHOW_TAOBAO_LINK = "isJumpTaobao";
    public static final String DAY_SIGN_REMEDIATION = "complementCheckIntegral";
    public static final String SERVER_TIME = "serverTime";
    public static final String DREAM_VIDEO_UPLOAD_MAX_SIZE = "videoFileSize";
    public static final String COLUMN_LIU_COURSE_ID = "liuCourse";
    public static final String WT_LOTTERY_EGG_VIDEO = "lightFastingSupriseVideoId";
    public static final String IS_SPARK_OPEN = "isOpenStarFire";//是否正在进行星火接力
    public static final String SPARK_AWARD_COMING = "starFireSelectionRemind";
    /**
     * Fallback ConfigView, used when getConfigWhat is called without an explicit one.
     */
    private ConfigView mConfigView;
    final Gson gson = new Gson();
    private ConfigModel mConfigModel;
    public static final String WEIGHT_MOMENT_ID = "lightFastingTopicId";//我要轻瘦
    public static final String DAY_SIGN_V2 = "isNewCheckIn";
    public static final String DREAM_VIDEO_ID = "dreamVideoId";

    public ConfigPresenter() {
        mConfigModel = new ConfigModel();
    }

    public void setConfigView(ConfigView configView) {
        mConfigView = configView;
    }

    /**
     * A view passed here overrides mConfigView for this call only, and only the first one is used:
     * getConfigWhat(SERVER_TIME, v1, v2) reports to v1.
     */
    public Call getConfigWhat(String what, ConfigView...configViews) {
        // The view is chosen once at call time, so a later setConfigView does not redirect a
        // pending request.
        final ConfigView callback = configViews.length>0?configViews[0]:
                mConfigView;
        Call call = mConfigModel.getConfigWhat(what, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                // A response for a view that isOut rejects is dropped before any parsing.
                if (isOut(callback)) return;
                Type type = new TypeToken<BeanResponse<String>>() {
                }.getType();
                BeanResponse<String> response = gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(response)) {
                    // The value comes back as a raw string, such as a serverTime or isOpenGame
                    // reading, with the key echoed so one view can serve several requests.
                    callback.onGetConfigWhat(true,response.getCode(),response.getMessage(),what,response.getData());
                } else {
                    // A non-success response still passes the server's code and message, with null
                    // data.
                    callback.onGetConfigWhat(false,response.getCode(),response.getMessage(),what,null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(callback)) return;
                callback.onGetConfigWhat(false,getErrorCode(resultState),getErrorMsg(resultState),what,null);
            }
        });
        // addCall lets BasePresenter track the request; the Call is also returned so the caller
        // can cancel this one alone.
        addCall(call);
        return call;
    }

    public ConfigView getConfigView() {
        return mConfigView;
    }
}
