/*
 * Loads sign-in data for the points screen: the recent days' sign records, and the days signed
 * within one month. Each public method starts a PointsModel request and registers the returned
 * Call through addCall. Its callback parses the body with Gson into a BeanResponse whose generic
 * type comes from a TypeToken. Results and errors go to the DaysSignedQueryView given to
 * setDaysSignedQueryView; the field is read when a callback runs, so whichever view is set at that
 * moment receives the result.
 */
package com.lanreren.jianyi.ui.points.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.model.BeanDayRecentSign;
import com.lanreren.jianyi.ui.points.model.PointsModel;
import com.lanreren.jianyi.ui.points.view.DaysSignedQueryView;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.net.NetworkHttpTool;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Locale;

public class PointsDayQueryPresenter extends BasePresenter {
    /**
     * Both callbacks share one Gson instance, and each builds its own TypeToken because a nested
     * generic type cannot be expressed with a plain Class.
     */
    final Gson gson = new Gson();
    private PointsModel mPointsModel;
    private DaysSignedQueryView mDaysSignedQueryView;

    public PointsDayQueryPresenter() {
        mPointsModel = new PointsModel();
    }

    public void getRecentDaysSign() {
        addCall(mPointsModel.getRecentDaysSign(new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                //最近签到信息
                Type type = new TypeToken<BeanResponse<List<BeanDayRecentSign>>>() {
                }.getType();
                // Here the body is parsed before the isOut check, so it is decoded even when no
                // view will take it; the month query below checks first.
                BeanResponse<List<BeanDayRecentSign>> resp = gson.fromJson(resultState.getContent(), type);

                if (requestSuccess(resp)) {
                    List<BeanDayRecentSign> list = getList(resp);

                    if (!isOut(mDaysSignedQueryView)) {
                        mDaysSignedQueryView.onGetRecentDaysSign(true, resp.getCode(), resp.getMessage(), list);
                    }
                } else {
                    // Server refusals and transport failures reach the same view method with false
                    // and a null list; only the code and message tell them apart.
                    if (!isOut(mDaysSignedQueryView)) {
                        mDaysSignedQueryView.onGetRecentDaysSign(false, resp.getCode(), resp.getMessage(), null);
                    }
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (!isOut(mDaysSignedQueryView)) {
                    mDaysSignedQueryView.onGetRecentDaysSign(false, getErrorCode(resultState), getErrorMsg(resultState),
                            null);
                }
            }
        }));
    }

    public void getMonthDaysSigned(final int year, final int month) {
        // Builds the query month from the year, a hyphen and the month padded to two digits: month
        // 3 becomes "03" and month 11 stays "11". The fixed locale keeps the digits from following
        // the device default locale.
        final String queryMonth = year + "-" + String.format(Locale.CHINA, "%02d", month);
        addCall(mPointsModel.getMonthDaysSigned(queryMonth, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mDaysSignedQueryView)) {
                    return;
                }
                Type type = new TypeToken<BeanResponse<List<Integer>>>() {
                }.getType();
                BeanResponse<List<Integer>> resp = gson.fromJson(resultState.getContent(), type);

                if (requestSuccess(resp)) {
                    List<Integer> list = getList(resp);
                    // Year and month are echoed back so the view can match each reply to the month
                    // it asked for when several months are requested in turn.
                    mDaysSignedQueryView.onGetMonthDaysSign(true, resp.getCode(), resp.getMessage(), year, month,
                            list);
                } else {
                    mDaysSignedQueryView.onGetMonthDaysSign(false, resp.getCode(), resp.getMessage(), year, month,
                            null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mDaysSignedQueryView)) {
                    return;
                }
                mDaysSignedQueryView.onGetMonthDaysSign(false, getErrorCode(resultState), getErrorMsg(resultState),
                        year, month, null);
            }
        }));
    }

    public void setDaysSignedQueryView(DaysSignedQueryView daysSignedQueryView) {
        mDaysSignedQueryView = daysSignedQueryView;
    }
}
