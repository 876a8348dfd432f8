/*
 * Tells the server that a points-earning action happened and reports the awarded points to the
 * PointsTriggerView given at construction. register sends the action type through
 * PointsTriggerModel. On success the amount goes to the view and is then added locally through
 * JePointsUtil.
 */
package com.lanreren.jianyi.ui.comm.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.jianyi.base.BasePresenter;
import com.lanreren.jianyi.base.ModelCallback;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.jianyi.specific.JePointsUtil;
import com.lanreren.jianyi.ui.comm.model.PointsTriggerModel;
import com.lanreren.libshare.points.PointsTriggerView;

import java.lang.reflect.Type;

public class PointsTriggerPresenter extends BasePresenter {
    /**
     * Action type values for register, which are sent back to the view with its result.
     */
    public static final String POINTS_IN_SHARE = "share";
    public static final String POINTS_IN_GROWING = "growing";
    public static final String POINTS_IN_LOGIN = "everydayLogin";


    final Gson gson = new Gson();

    private PointsTriggerModel mPointsTriggerModel;

    private PointsTriggerView mPointsTriggerView;

    /**
     * The view is fixed here and has no setter. It may be null, in which case results are not
     * reported.
     */
    public PointsTriggerPresenter(PointsTriggerView pointsTriggerView) {
        this.mPointsTriggerView = pointsTriggerView;
        this.mPointsTriggerModel = new PointsTriggerModel();
    }

    public void register(final String pointType) {
        mPointsTriggerModel.registerPointsIn(pointType, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                Type type = new TypeToken<BeanResponse<Integer>>() {
                }.getType();
                BeanResponse<Integer> response = gson.fromJson(resultState.getContent(), type);
                // Success here is an exact match on CODE_NET_SUCCESS, and the Integer payload is
                // what gets passed to JePointsUtil.addPoints.
                if (response.getCode() == JeConstants.CODE_NET_SUCCESS) {
                    if (mPointsTriggerView != null) {
                        mPointsTriggerView.onRegisterPointsIn(true, response.getCode(), response.getMessage(), response.getData(), pointType);
                        // Points are added after the view is notified and only inside the view
                        // check, so with a null view nothing is added locally.
                        JePointsUtil.addPoints(response.getData());
                    }

                } else {
                    if (mPointsTriggerView != null) {
                        // Failed registrations report 0 points along with the type.
                        mPointsTriggerView.onRegisterPointsIn(false, response.getCode(), response.getMessage(), 0, pointType);
                    }
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (mPointsTriggerView != null) {
                    mPointsTriggerView.onRegisterPointsIn(false, JeConstants.CODE_NET_ERROR, "网络异常", 0, pointType);
                }
            }
        });
    }
}
