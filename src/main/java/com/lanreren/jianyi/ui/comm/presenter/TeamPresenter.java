/*
 * Fetches the teams of a given type and passes one page of them to an optional TeamView. getTeams
 * starts the request through TeamModel. The success callback decodes a paged response and forwards
 * its page list, while failures report a network error code.
 */
package com.lanreren.jianyi.ui.comm.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.jianyi.base.BasePresenter;
import com.lanreren.jianyi.base.ModelCallback;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libcore.model.BeanPage;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libcore.model.BeanTeam;
import com.lanreren.jianyi.ui.comm.model.TeamModel;
import com.lanreren.jianyi.ui.comm.view.TeamView;

import java.lang.reflect.Type;

public class TeamPresenter extends BasePresenter {

    final Gson gson = new Gson();

    private TeamModel mTeamModel;

    private TeamView mTeamView;

    public TeamPresenter() {
        mTeamModel = new TeamModel();
    }

    /**
     * The type argument is handed only to the model and is not passed back to the view.
     */
    public void getTeams(String type) {
        mTeamModel.getTeams(type, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                // This local Type named type hides the method's String parameter inside the
                // callback.
                Type type = new TypeToken<BeanResponse<BeanPage<BeanTeam>>>() {

                }.getType();
                BeanResponse<BeanPage<BeanTeam>> response = gson.fromJson(resultState.getContent(), type);
                if (response.getCode() == JeConstants.CODE_NET_SUCCESS) {
                    if (mTeamView != null) {
                        // The page list is forwarded as is, without the empty-list substitution
                        // that BannerPresenter applies.
                        mTeamView.onGetTeams(true, response.getCode(), response.getMessage(), response.getData().getPageList());
                    }
                } else {
                    if (mTeamView != null) {
                        mTeamView.onGetTeams(false, response.getCode(), response.getMessage(), null);
                    }
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (mTeamView != null) {
                    // Failures report CODE_NET_ERROR with a fixed message, independent of the
                    // ResultState.
                    mTeamView.onGetTeams(false, JeConstants.CODE_NET_ERROR, "网络异常", null);
                }
            }
        });
    }

    public TeamView getTeamView() {
        return mTeamView;
    }

    public void setTeamView(TeamView teamView) {
        this.mTeamView = teamView;
    }
}
