/*
 * Sends daily sign-in and make-up sign-in requests through PointsModel, then chains a
 * PointsDayQueryPresenter lookup of recent sign days to learn the points earned and the streak
 * before reporting to the SignDayPointsView. Each request registers its call with addCall and
 * parses the body with the shared Gson into BeanResponse<String>. A rejected or failed request is
 * reported straight to the view. On success, the daily path adds the score it finds to the local
 * total through JePointsUtil, while the make-up path subtracts the supplied cost before the
 * lookup. Every view call is guarded by isOut.
 */
package com.lanreren.jianyi.ui.points.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.model.BeanDayRecentSign;
import com.lanreren.jianyi.ui.points.model.PointsModel;
import com.lanreren.jianyi.ui.points.view.DaysSignedQueryView;
import com.lanreren.jianyi.ui.points.view.SignDayPointsView;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libcore.util.JeTimeUtil;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.libshare.util.JePointsUtil;

import java.lang.reflect.Type;
import java.util.List;

public class PointsSignPresenter extends BasePresenter {

    /**
     * One Gson instance is shared by both request callbacks for parsing response bodies.
     */
    final Gson gson = new Gson();

    private PointsModel mPointsModel = new PointsModel();

    /**
     * Set through setSignDayPointsView; each callback checks it with isOut before using it.
     */
    private SignDayPointsView mSignDayPointsView;

    /**
     * Posts today's sign-in; on a successful response the view callback waits until the
     * recent-days lookup in updatePointsOnSignDay finishes.
     */
    public void signDayPoints() {
        addCall(
                mPointsModel.signDayPoints(new ModelCallback() {
                    @Override
                    public void onSuccess(NetworkHttpTool.ResultState state) {
                        Type type = new TypeToken<BeanResponse<String>>() {}.getType();
                        BeanResponse<String> result = gson.fromJson(state.getContent(), type);
                        if(requestSuccess(result)) {
                            updatePointsOnSignDay(result.getCode(), result.getMessage(), result.getData());
                        } else {
                            if(!isOut(mSignDayPointsView)) {
                                // The server rejected the sign-in, so no sign time, points, streak
                                // or list are reported.
                                mSignDayPointsView.onSignDayPoints(false, result.getCode(), result.getMessage(), null, 0, 0, null);
                            }
                        }
                    }

                    @Override
                    public void onFailure(NetworkHttpTool.ResultState state) {
                        if(!isOut(mSignDayPointsView)) {
                            mSignDayPointsView.onSignDayPoints(false, getErrorCode(state), getErrorMsg(state), null, 0, 0, null);
                        }
                    }
                })
        );
    }

    /**
     * Scans from the last entry backwards and stops at the first checked day, returning {score,
     * continueCheck}, or null when both are zero. With newData both values come from that day;
     * otherwise only continueCheck is taken, and only when JeTimeUtil.isTodayProvideMonthDay
     * accepts its desc, so score stays 0. Example: entries [checked 5/2, unchecked, checked 10/3]
     * give {10, 3} with newData. A null or empty list, or one with no checked day, yields null.
     */
    public int[] getTodaySignPointsAndContinueDays(List<BeanDayRecentSign> recentDaysSignAll, boolean newData) {
        if(recentDaysSignAll == null){
            return null;
        }
        int score = 0;
        int continueCheck = 0;
        for(int i = recentDaysSignAll.size()-1; i >= 0; i--) {
            BeanDayRecentSign day = recentDaysSignAll.get(i);
            if(day.isCheck()) {
                if(newData) {
                    score = day.getScore();
                    continueCheck = day.getContinueCheck();
                    break;
                }
                if (JeTimeUtil.isTodayProvideMonthDay(day.getDesc())) {
                    continueCheck = day.getContinueCheck();
                }
                // only the latest checked day is considered
                break;
            }
        }

        // Zero in both means there is nothing to report, so callers get null instead of {0, 0}.
        if(score > 0 || continueCheck > 0) {
            return new int[]{score,continueCheck};
        }

        return null;
    }

    /**
     * Runs after a successful sign-in: a fresh PointsDayQueryPresenter fetches the recent days,
     * and its callback reports to this presenter's view with the sign result captured here.
     */
    private void updatePointsOnSignDay(final int resultCode, final String resultMsg, final String resultData) {
        PointsDayQueryPresenter pdqp = new PointsDayQueryPresenter();
        pdqp.setDaysSignedQueryView(new DaysSignedQueryView() {
            @Override
            public void onGetRecentDaysSign(boolean requestSuccess, int code, String msg, List<BeanDayRecentSign> recentDaysSign) {
                // The sign-in itself succeeded, so the view still gets true, only without points
                // or streak.
                if(!requestSuccess){
                    if(!isOut(mSignDayPointsView)) {
                        mSignDayPointsView.onSignDayPoints(true, resultCode, resultMsg, resultData, 0, 0, null);
                    }
                    return;
                }

                int[] ps_cd = getTodaySignPointsAndContinueDays(recentDaysSign, true);

                // Only a positive score is added to the local total and reported with its streak
                // and list; otherwise zeros and no list are sent.
                if(ps_cd != null && ps_cd[0] > 0){
                    JePointsUtil.addPoints(ps_cd[0]);
                    if(!isOut(mSignDayPointsView)) {
                        mSignDayPointsView.onSignDayPoints(true, resultCode, resultMsg, resultData, ps_cd[0],
                                ps_cd[1],
                                recentDaysSign);
                    }
                }else {
                    if(!isOut(mSignDayPointsView)) {
                        mSignDayPointsView.onSignDayPoints(true, resultCode, resultMsg, resultData, 0, 0, null);
                    }
                }
            }

            @Override
            public void onGetMonthDaysSign(boolean requestSuccess, int code, String msg, int year, int month, List<Integer> daysOfMonth) {

            }
        });

        // The lookup starts only after the listener is attached, so its result reaches the
        // callback above.
        pdqp.getRecentDaysSign();
    }

    /**
     * Requests a make-up sign-in for the date built by TimeFormatUtil.getDateString; pointsConsume
     * is the cost taken from the local total once the server accepts.
     */
    public void remedyDaySign(final int year, final int month, final int day, final int pointsConsume) {

        final String ymd = TimeFormatUtil.getDateString(year, month, day);

        addCall(mPointsModel.remedyDayPoints(ymd, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState state) {
                Type type = new TypeToken<BeanResponse<String>>() {}.getType();
                BeanResponse<String> result = gson.fromJson(state.getContent(), type);
                if(requestSuccess(result)) {
                    // The cost is deducted before the recent-days refresh, so it stands even if
                    // that refresh fails.
                    JePointsUtil.subtractPoints(pointsConsume);
                    updateOnRemedyDay(result.getCode(), result.getMessage(), result.getData(), year, month, day);
                } else {
                    if(!isOut(mSignDayPointsView)) {
                        mSignDayPointsView.onRemedySignDay(false, result.getCode(), result.getMessage(), null, year, month, day, 0, 0, null);
                    }
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState state) {
                if(!isOut(mSignDayPointsView)) {
                    mSignDayPointsView.onRemedySignDay(false, getErrorCode(state), getErrorMsg(state), null, year, month, day, 0, 0, null);
                }
            }
        }));
    }

    /**
     * Same refresh as updatePointsOnSignDay, but no points are added and addPoints is always 0;
     * the streak comes from the latest checked day, and the recent list is passed on whenever the
     * lookup succeeds.
     */
    private void updateOnRemedyDay(final int resultCode, final String resultMsg, final String resultData, final int year,
                                   final int month, final int day) {
        PointsDayQueryPresenter pdqp = new PointsDayQueryPresenter();
        pdqp.setDaysSignedQueryView(new DaysSignedQueryView() {
            @Override
            public void onGetRecentDaysSign(boolean requestSuccess, int code, String msg, List<BeanDayRecentSign> recentDaysSign) {
                if(!requestSuccess){
                    if(!isOut(mSignDayPointsView)) {
                        mSignDayPointsView.onRemedySignDay(true, resultCode, resultMsg, resultData, year, month, day, 0, 0, null);
                    }
                    return;
                }

                int[] ps_cd = getTodaySignPointsAndContinueDays(recentDaysSign, true);

                // A non-null result means the score or the streak was positive, so ps_cd[1] can
                // still be 0 when only the score was.
                if(ps_cd != null){
                    if(!isOut(mSignDayPointsView)) {
                        mSignDayPointsView.onRemedySignDay(true, resultCode, resultMsg, resultData, year, month, day,
                                0,
                                ps_cd[1],
                                recentDaysSign
                        );
                    }

                }else {
                    if(!isOut(mSignDayPointsView)) {
                        mSignDayPointsView.onRemedySignDay(true, resultCode, resultMsg, resultData, year, month, day,
                                0,
                                0,
                                recentDaysSign
                        );
                    }
                }
            }

            @Override
            public void onGetMonthDaysSign(boolean requestSuccess, int code, String msg, int year, int month, List<Integer> daysOfMonth) {

            }
        });

        pdqp.getRecentDaysSign();
    }

    public void setSignDayPointsView(SignDayPointsView signDayPointsView) {
        mSignDayPointsView = signDayPointsView;
    }
}
