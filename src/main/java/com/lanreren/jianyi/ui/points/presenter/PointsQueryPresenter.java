/*
 * Fetches sign-in data through PointsModel and passes it to a DaysSignedQueryView. Each public
 * method builds a ModelCallback and registers the returned call with addCall; on reply, the JSON
 * body is parsed with the shared Gson into a typed BeanResponse. requestSuccess decides between
 * forwarding the data and forwarding the server code and message with null data, while transport
 * failures forward the code and message from the result state. Results are dropped when isOut()
 * reports true or no view is set, so setDaysSignedQueryView must be called before the reply
 * arrives.
 */
package com.lanreren.jianyi.ui.points.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.jianyi.base.BasePresenter;
import com.lanreren.jianyi.base.ModelCallback;
import com.lanreren.jianyi.model.BeanDayRecentSign;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.jianyi.ui.points.model.PointsModel;
import com.lanreren.jianyi.ui.points.view.DaysSignedQueryView;

import java.lang.reflect.Type;
import java.util.List;

public class PointsQueryPresenter extends BasePresenter {

    private PointsModel mPointsModel;
    private DaysSignedQueryView mDaysSignedQueryView;
    /**
     * One Gson instance serves both callbacks.
     */
    final Gson gson = new Gson();

    public PointsQueryPresenter() {
        this.mPointsModel = new PointsModel();
    }

    /**
     * 获取最近几日签到
     */
    public void getRecentDaysSign() {
        ModelCallback callback = new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                // The guards come first, so nothing is parsed when no one will receive it.
                if (isOut()) {
                    return;
                }
                if (mDaysSignedQueryView == null) {
                    return;
                }
                // The anonymous TypeToken subclass keeps the full generic type that erasure would
                // otherwise lose, so Gson builds a list of BeanDayRecentSign rather than untyped
                // maps.
                Type type = new TypeToken<BeanResponse<List<BeanDayRecentSign>>>() {
                }.getType();
                BeanResponse<List<BeanDayRecentSign>> response = gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(response)) {
                    mDaysSignedQueryView.onGetRecentDaysSign(true, response.getCode(), response.getMessage(), response.getData());
                } else {
                    mDaysSignedQueryView.onGetRecentDaysSign(false, response.getCode(), response.getMessage(), null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut()) {
                    return;
                }
                if (mDaysSignedQueryView == null) {
                    return;
                }
                // A transport failure reports the error code and message from the result state
                // with null data.
                mDaysSignedQueryView.onGetRecentDaysSign(false, getErrorCode(resultState), getErrorMsg(resultState), null);
            }
        };
        addCall(mPointsModel.getRecentDaysSign(callback));
    }

    /**
     * 获取月签到情况
     */
    public void getMonthDaysSigned(String yearMonth) {
        ModelCallback callback = new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut()) {
                    return;
                }
                if (mDaysSignedQueryView == null) {
                    return;
                }
                // Here the payload is a plain list of integers.
                Type type = new TypeToken<BeanResponse<List<Integer>>>() {
                }.getType();
                BeanResponse<List<Integer>> response = gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(response)) {
                    mDaysSignedQueryView.onGetMonthDaysSign(true, response.getCode(), response.getMessage(), response.getData());
                } else {
                    mDaysSignedQueryView.onGetMonthDaysSign(false, response.getCode(), response.getMessage(), null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut()) {
                    return;
                }
                if (mDaysSignedQueryView == null) {
                    return;
                }
                mDaysSignedQueryView.onGetMonthDaysSign(false, getErrorCode(resultState), getErrorMsg(resultState), null);
            }
        };
        // yearMonth is passed to the model unchanged; its format is whatever PointsModel expects.
        addCall(mPointsModel.getMonthDaysSigned(yearMonth, callback));
    }


    public void setDaysSignedQueryView(DaysSignedQueryView daysSignedQueryView) {
        this.mDaysSignedQueryView = daysSignedQueryView;
    }

}
