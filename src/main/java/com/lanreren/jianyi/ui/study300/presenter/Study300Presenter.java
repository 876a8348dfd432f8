/*
 * Fetches three kinds of study data and passes each result to whichever view listener has been
 * registered through its setter. getGrowingForShare and getStudy300List send requests through
 * Study300Model, parse the JSON reply with the shared Gson into typed responses, and report
 * success or failure. getViedoOnSublime goes through a ConfigPresenter instead. Every callback
 * first returns early when isOut() is true, and each view is null-checked, so a view that was
 * never set simply receives nothing.
 */
package com.lanreren.jianyi.ui.study300.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.model.BeanDay300PageList;
import com.lanreren.jianyi.model.BeanGrowingLatestInfo;
import com.lanreren.jianyi.ui.study300.model.Study300Model;
import com.lanreren.jianyi.ui.study300.view.DayEventView;
import com.lanreren.jianyi.ui.study300.view.GrowingQueryView;
import com.lanreren.jianyi.ui.study300.view.Study300ListView;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libcore.model.BeanPage;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.common.presenter.ConfigPresenter;
import com.lanreren.libshare.common.view.ConfigView;
import com.lanreren.libshare.net.NetworkHttpTool;

import java.lang.reflect.Type;

public class Study300Presenter extends BasePresenter {
    /**
     * One Gson instance is reused by every success callback in this presenter.
     */
    final Gson gson = new Gson();
    private GrowingQueryView mGrowingQueryView;
    private Study300ListView mStudy300ListView;
    private DayEventView mDayEventView;
    /**
     * Created in the constructor, so it is never null when a request method runs.
     */
    private Study300Model mStudy300Model;

    public Study300Presenter() {
        mStudy300Model = new Study300Model();
    }

    public void getGrowingForShare(final String shareId) {
        // The model returns the call object, and it is passed to addCall from BasePresenter.
        addCall(mStudy300Model.getGrowingForShare(shareId,
                new ModelCallback() {
                    @Override
                    public void onSuccess(NetworkHttpTool.ResultState resultState) {
                        if (isOut())//判断是否退出了界面
                            return;
                        // An anonymous TypeToken subclass keeps the full generic type; without it,
                        // erasure would leave Gson unable to see the nested BeanGrowingLatestInfo.
                        Type type = new TypeToken<BeanResponse<BeanGrowingLatestInfo>>() {
                        }.getType();
                        BeanResponse<BeanGrowingLatestInfo> beanCloudResList =
                                gson.fromJson(resultState.getContent(), type);
                        // requestSuccess chooses the branch. On failure the server's code and
                        // message are still forwarded, but data is null.
                        if (requestSuccess(beanCloudResList)) {
                            if (mGrowingQueryView != null)
                                mGrowingQueryView.onGetGrowingQuery(true, beanCloudResList.getCode(),
                                        beanCloudResList.getMessage(), beanCloudResList.getData());
                        } else {
                            if (mGrowingQueryView != null)
                                mGrowingQueryView.onGetGrowingQuery(false, beanCloudResList.getCode(),
                                        beanCloudResList.getMessage(), null);
                        }
                    }

                    @Override
                    public void onFailure(NetworkHttpTool.ResultState resultState) {
                        // A transport failure reports CODE_NET_ERROR with a fixed network-error
                        // message instead of anything taken from a response.
                        if (isOut())
                            return;
                        if (mGrowingQueryView != null)
                            mGrowingQueryView.onGetGrowingQuery(false, JeConstants.CODE_NET_ERROR,
                                    "网络异常", null);
                    }
                }));
    }

    /**
     * Filter selectors for getStudy300List: 1 maps to "all", 2 to "learned" and 3 to "unlearned".
     */
    public static final int STUDY_ALL = 1;
    public static final int STUDY_OVER = 2;
    public static final int STUDY_FUTURE = 3;

    public void getStudy300List(int type) {
        // Any other value matches no branch, so filter stays null and is passed to the model as
        // null.
        String filter = null;
        if (type == STUDY_ALL) {
            filter = "all";
        } else if (type == STUDY_OVER) {
            filter = "learned";
        } else if (type == STUDY_FUTURE) {
            filter = "unlearned";
        }
        mStudy300Model.getStudy300List(filter, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut())//判断是否退出了界面
                    return;
                // The reply is parsed as a BeanPage wrapper. On success only getPageList() of that
                // wrapper reaches the view.
                Type type = new TypeToken<BeanResponse<BeanPage<BeanDay300PageList>>>() {
                }.getType();
                BeanResponse<BeanPage<BeanDay300PageList>> beanCloudResList =
                        gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(beanCloudResList)) {
                    if (mStudy300ListView != null)
                        mStudy300ListView.onGetStudy300List(true, beanCloudResList.getCode(),
                                beanCloudResList.getMessage(), beanCloudResList.getData().getPageList());
                } else {
                    if (mStudy300ListView != null)
                        mStudy300ListView.onGetStudy300List(false, beanCloudResList.getCode(),
                                beanCloudResList.getMessage(), null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut())
                    return;
                if (mStudy300ListView != null)
                    mStudy300ListView.onGetStudy300List(false, JeConstants.CODE_NET_ERROR,
                            "网络异常", null);
            }
        });
    }

    /**
     * Reads the "67dayVideo" config and hands only configValue on to the view as the video;
     * configKey is ignored.
     */
    public void getViedoOnSublime() {
        // A new ConfigPresenter is made on each call. Its ConfigView callback forwards status,
        // code and message unchanged to mDayEventView.
        ConfigPresenter configPresenter = new ConfigPresenter();
        configPresenter.setConfigView(new ConfigView() {
            @Override
            public void onGetConfigWhat(boolean status, int code, String message, String configKey, String configValue) {
                if (isOut())
                    return;
                if (mDayEventView != null) {
                    mDayEventView.onGetVideoOnSublime(
                            status, code, message, configValue);
                }
            }
        });
        // The request for this config key goes through addCall, like the request in
        // getGrowingForShare.
        addCall(configPresenter.getConfigWhat("67dayVideo"));
    }

    /**
     * These setters may be called at any time; leaving a view null just suppresses that result.
     */
    public void setGrowingQueryView(GrowingQueryView growingQueryView) {
        mGrowingQueryView = growingQueryView;
    }

    public void setStudy300ListView(Study300ListView study300ListView) {
        mStudy300ListView = study300ListView;
    }

    public void setDayEventView(DayEventView dayEventView) {
        mDayEventView = dayEventView;
    }
}
