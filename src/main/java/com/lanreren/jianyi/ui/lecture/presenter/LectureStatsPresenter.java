/*
 * Fetches the current user's lecture statistics for a date range and status through LectureModel.
 * The reply is parsed by a shared Gson into a BeanResponse<BeanLecStats>. The view set by
 * setLectureStatsView gets true with the data, or false with null plus the server's or the
 * transport's code and message. The callback returns early without touching the view when isOut
 * reports it as out.
 */
package com.lanreren.jianyi.ui.lecture.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.model.BeanLecStats;
import com.lanreren.jianyi.ui.lecture.model.LectureModel;
import com.lanreren.jianyi.ui.lecture.view.LectureStatsView;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.net.NetworkHttpTool;

import java.lang.reflect.Type;

/**
 * 讲座统计
 */
public class LectureStatsPresenter extends BasePresenter {
    final Gson gson = new Gson();
    private LectureModel mLectureModel;// 讲座

    private LectureStatsView mLectureStatsView;// 我的讲座统计

    public LectureStatsPresenter() {
        this.mLectureModel = new LectureModel();
    }

    /**
     * 我的讲座类型统计
     *
     */
    public void getLecStats(String startDate, String endDate, String status) {
        // The client id comes from getClientId(), not getClientIdLong(), and is sent with the
        // caller's startDate, endDate and status.
        addCall(mLectureModel.getStats(getClientId(), startDate, endDate, status, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mLectureStatsView)) {
                    return;
                }
                Type type = new TypeToken<BeanResponse<BeanLecStats>>() {
                }.getType();
                BeanResponse<BeanLecStats> resp = gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(resp)) {
                    // The stats object is passed to the view unchanged.
                    mLectureStatsView.onGetLecStats(true, resp.getCode(), resp.getMessage(), resp.getData());
                } else {
                    mLectureStatsView.onGetLecStats(false, resp.getCode(), resp.getMessage(), null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mLectureStatsView)) {
                    return;
                }
                // The error code and message come from the failed ResultState.
                mLectureStatsView.onGetLecStats(false, getErrorCode(resultState), getErrorMsg(resultState), null);
            }
        }));
    }

    public void setLectureStatsView(LectureStatsView lectureStatsView) {
        this.mLectureStatsView = lectureStatsView;
    }
}
