/*
 * Fetches the user's points summary through PointsModel, parses it with Gson into
 * BeanResponse<BeanUserPointsInfo> and passes the outcome to the UserPointsInfoView set by
 * setUserPointsInfoView. The call is registered with addCall, and each view call is guarded by
 * isOut.
 */
package com.lanreren.jianyi.ui.points.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.model.BeanUserPointsInfo;
import com.lanreren.jianyi.ui.points.model.PointsModel;
import com.lanreren.jianyi.ui.points.view.UserPointsInfoView;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.libshare.util.JePointsUtil;

import java.lang.reflect.Type;

public class UserPointsInfoPresenter extends BasePresenter {

    private PointsModel mPointsModel = new PointsModel();

    private UserPointsInfoView mUserPointsInfoView;

    public void getUserPointsInfo() {
        addCall(mPointsModel.getUserPointsInfo(new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState state) {
                Type type = new TypeToken<BeanResponse<BeanUserPointsInfo>>() {}.getType();
                BeanResponse<BeanUserPointsInfo> result = new Gson().fromJson(state.getContent(), type);
                if(requestSuccess(result)){
                    BeanUserPointsInfo beanData = result.getData();
                    // The local points total is refreshed from pointsCnt before the isOut check,
                    // so it updates even when the view callback is skipped.
                    JePointsUtil.refreshPoints(beanData.getPointsCnt());
                    if(isOut(mUserPointsInfoView)) return;
                    mUserPointsInfoView.onGetUserPointsInfo(true, result.getCode(), result.getMessage(), beanData);
                }else {
                    if(isOut(mUserPointsInfoView)) return;
                    mUserPointsInfoView.onGetUserPointsInfo(false, result.getCode(), result.getMessage(), null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState state) {
                if(isOut(mUserPointsInfoView)) return;
                // Transport failure: the code and message come from getErrorCode and getErrorMsg,
                // and no data is sent.
                mUserPointsInfoView.onGetUserPointsInfo(false, getErrorCode(state), getErrorMsg(state), null);
            }
        }));
    }


    public void setUserPointsInfoView(UserPointsInfoView userPointsInfoView) {
        mUserPointsInfoView = userPointsInfoView;
    }
}
