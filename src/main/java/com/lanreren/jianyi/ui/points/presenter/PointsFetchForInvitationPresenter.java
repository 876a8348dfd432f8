/*
 * Claims the points earned for inviting one client. fetchPointsOnInviteOne starts the PointsModel
 * request, registers its Call with addCall and also returns it to the caller. The callback parses
 * a BeanResponse whose data is a string and converts that string to an int. It reports the value,
 * with targetClientId echoed, to the view set through setPointsFetchForInvitationView.
 */
package com.lanreren.jianyi.ui.points.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.ui.points.model.PointsModel;
import com.lanreren.jianyi.ui.points.view.PointsFetchForInvitationView;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.net.NetworkHttpTool;

import java.lang.reflect.Type;

import okhttp3.Call;

public class PointsFetchForInvitationPresenter extends BasePresenter {
    private PointsFetchForInvitationView mPointsFetchForInvitationView;
    private PointsModel mPointsModel;
    final Gson mGson = new Gson();

    public PointsFetchForInvitationPresenter() {
        mPointsModel = new PointsModel();
    }

    public Call fetchPointsOnInviteOne(final String targetClientId) {
        Call call = mPointsModel.fetchPointsOnInviteOne(targetClientId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mPointsFetchForInvitationView)) {
                    return;
                }
                Type type = new TypeToken<BeanResponse<String>>() {
                }.getType();
                BeanResponse<String> resp = mGson.fromJson(resultState.getContent(), type);

                if (requestSuccess(resp)) {
                    // The data string becomes the points value: "15" gives 15. If parsing throws,
                    // for instance on "abc" or a null string, the value stays 0 and success is
                    // still reported.
                    int inteValue = 0;

                    try {
                        inteValue = Integer.parseInt(resp.getData());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    mPointsFetchForInvitationView.onFetchPointsOnInviteOne(true, resp.getCode(), resp.getMessage(),
                            targetClientId, inteValue);
                } else {
                    // Refusals and network failures both report 0 points, together with the server
                    // or transport code and message.
                    mPointsFetchForInvitationView.onFetchPointsOnInviteOne(false, resp.getCode(), resp.getMessage(),
                            targetClientId, 0);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mPointsFetchForInvitationView)) {
                    return;
                }

                mPointsFetchForInvitationView.onFetchPointsOnInviteOne(false, getErrorCode(resultState),
                        getErrorMsg(resultState), targetClientId, 0);
            }
        });

        addCall(call);
        // The same Call is tracked by addCall and also returned, so the caller keeps a handle on
        // this single request.
        return call;
    }

    public void setPointsFetchForInvitationView(PointsFetchForInvitationView view) {
        this.mPointsFetchForInvitationView = view;
    }
}
