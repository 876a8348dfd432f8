/*
 * Handles the user's own spark activity: joining, reading activity state, lighting a fire for a
 * date, reading this month's contribution, and finding the user's regiment, platoon and role. Most
 * methods share one path. A JeSparkModel request is registered with addCall, the JSON is parsed
 * into a typed BeanResponse with the shared Gson, and the result goes to SparkMeView after an
 * isOut check. The regiment lookup chains through TeamPresenter, then caches the regiment and
 * platoon in UserCache. afterPlatoonToGetIsLeader then reads that cached platoon, asks
 * JeSparkPlatoonPresenter for its details, and stores the user's role in UserCache before
 * reporting.
 */
package com.lanreren.jianyi.ui.jespark.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.localmodel.BeanFireClickItem;
import com.lanreren.jianyi.localmodel.BeanJeSparkJoinInput;
import com.lanreren.jianyi.localmodel.BeanSparkFlagsSearchInput;
import com.lanreren.jianyi.model.BeanFlagCntCluster;
import com.lanreren.jianyi.model.BeanMySparkActInfo;
import com.lanreren.jianyi.model.BeanSparkContributionValue;
import com.lanreren.jianyi.model.BeanSparkMember;
import com.lanreren.jianyi.model.BeanSparkPlatoonInfo;
import com.lanreren.jianyi.ui.jespark.model.JeSparkModel;
import com.lanreren.jianyi.ui.jespark.view.SparkMeView;
import com.lanreren.jianyi.ui.jespark.view.SparkPlatoonView;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libcore.constatns.UserConstants;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libcore.model.BeanSystemTeam;
import com.lanreren.libcore.model.BeanTeam;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.libshare.team.presenter.TeamPresenter;
import com.lanreren.libshare.team.view.RegimentPlatoonView;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.user.UserCache;

import java.lang.reflect.Type;
import java.util.List;

public class JeSparkMePresenter extends BasePresenter {

    /**
     * The single view that receives every result of this presenter.
     */
    private SparkMeView mSparkPersonView;

    final Gson mGson = new Gson();

    private JeSparkModel mJeSparkModel = new JeSparkModel();

    public void joinSparkAct(BeanJeSparkJoinInput params) {

        addCall(mJeSparkModel.joinJeSparkAct(params, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState state) {
                if(isOut(mSparkPersonView)){
                    return;
                }

                Type type1 = new TypeToken<BeanResponse<BeanMySparkActInfo>>(){}.getType();
                BeanResponse<BeanMySparkActInfo> response = mGson.fromJson(state.getContent(), type1);

                if (requestSuccess(response)) { // 成功，并不需要处理什么东西。

                    mSparkPersonView.onJoinSparkAct(true, response.getCode(), response.getMessage(), response.getData());

                }else { // 失败

                    mSparkPersonView.onJoinSparkAct(false, response.getCode(), response.getMessage(), null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState state) {
                if(isOut(mSparkPersonView)){
                    return;
                }
                mSparkPersonView.onJoinSparkAct(false, getErrorCode(state), getErrorMsg(state), null);
            }
        }));
    }

    /**
     * A CODE_NO_DATA reply is not a failure here. It is reported as success with null data, code
     * CODE_NO_DATA and the message "not join", so the view can tell a user who has not joined from
     * a real error.
     */
    public void getMyJeSparkActInfo() {

        addCall(mJeSparkModel.getMyJeSparkActInfo(new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState state) {
                if(isOut(mSparkPersonView)){
                    return;
                }

                Type type1 = new TypeToken<BeanResponse<BeanMySparkActInfo>>(){}.getType();
                BeanResponse<BeanMySparkActInfo> response = mGson.fromJson(state.getContent(), type1);

                if (requestSuccess(response)) { // 成功，并不需要处理什么东西。

                    mSparkPersonView.onGetMySparkActState(true, response.getCode(), response.getMessage(), response.getData());
                } else {

                    // 4008，用户没参加
                    if(response.getCode() == JeConstants.CODE_NO_DATA){

                        mSparkPersonView.onGetMySparkActState(true, JeConstants.CODE_NO_DATA, "not join", null);
                    }else {

                        mSparkPersonView.onGetMySparkActState(false, response.getCode(), response.getMessage(), null);
                    }
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState state) {
                if(isOut(mSparkPersonView)){
                    return;
                }
                mSparkPersonView.onGetMySparkActState(false, getErrorCode(state), getErrorMsg(state), null);
            }
        }));
    }

    /**
     * 获取用户的我的连队和排id
     */
    public void getMyRegimentAndPlatoonSpark() {

        // Always ends in onGetMyRegimentAndPlatoonSpark. It either reports directly from this
        // listener, or passes through afterPlatoonToGetIsLeader when both the regiment and the
        // platoon exist.
        TeamPresenter presenter = new TeamPresenter();
        presenter.setRegimentPlatoonView(new RegimentPlatoonView() {
            @Override
            public void onGetMyRegimentAndPlatoon(boolean isSuccess, int code, String message, BeanSystemTeam systemTeam) {
                if(isOut(mSparkPersonView)){
                    return;
                }
                if(isSuccess){
                    // A missing regiment or a missing platoon counts as not being in a platoon.
                    // That case is reported as success with a null platoon, and UserCache is left
                    // unchanged.
                    if (systemTeam.getSystem() == null || systemTeam.getTeam() == null) {
                        mSparkPersonView.onGetMyRegimentAndPlatoonSpark(true, code, message, null);
                    } else {
                        // 缓存连id排id
                        UserCache.getInstance().setMyRegiment(systemTeam.getSystem());
                        UserCache.getInstance().setMyPlatoon(systemTeam.getTeam());
                        // 再查排信息，判断是否排长
                        afterPlatoonToGetIsLeader();
                    }
                } else {
                    mSparkPersonView.onGetMyRegimentAndPlatoonSpark(false, code, message, null);
                }
            }

            @Override
            public void onChangeMyRegimentAndPlatoon(boolean isSuccess, int code, String message, long regimentId, long platoonId) {
                // nothing
            }
        });

        // The request is started only after the listener is attached, so the reply always has a
        // receiver.
        presenter.getMyRegimentAndPlatoon();
    }

    /**
     * 获取到自己作为排成员后接着来这里看看自己是不是排长。。
     */
    private void afterPlatoonToGetIsLeader(){
        // Reads the platoon that setMyPlatoon has just cached, so this method must run only after
        // that write.
        BeanTeam platoon = UserCache.getInstance().getMyPlatoon();

        JeSparkPlatoonPresenter presenter = new JeSparkPlatoonPresenter();
        presenter.setSparkPlatoonView(new SparkPlatoonView() {
            @Override
            public void onGetSparkPlatoonRank(boolean isSuccess, int code, String message, int pn, int totalPage, String startTime, String endTime, List<BeanSparkPlatoonInfo> rankList) {

            }

            @Override
            public void onGetMyPlatoonSparkInfo(boolean isSuccess, int code, String message, BeanSparkPlatoonInfo platoon) {
                if(isOut(mSparkPersonView)){
                    return;
                }
                if(isSuccess){
                    // Worked cases for the role: with leaderClientId 42 and client 42, the role is
                    // TEAM_LEADER even if the remark is TOP_LEADER. With client 7 and remark
                    // TOP_LEADER, it is TOP_LEADERS. With client 7 and any other remark, it stays
                    // USER.
                    int role = UserConstants.USER_ROLE_USER;

                    long clientId = JeUserUtil.getClientIdLong();
                    if(platoon.getLeaderClientId() == clientId){// 通过 leaderClientId 判断是否是排长
                        role = UserConstants.USER_ROLE_TEAM_LEADER;
                    }

                    // 非排长时，TOP_LEADER 拥有更高级别的权限
                    if(role != UserConstants.USER_ROLE_TEAM_LEADER){
                        if("TOP_LEADER".equals(platoon.getRemark())){
                            role = UserConstants.USER_ROLE_TOP_LEADERS;
                        }
                    }

                    // The role is cached before the view is told, so a view reading UserCache
                    // inside the callback sees the new role.
                    UserCache.getInstance().setRole(role);
                    mSparkPersonView.onGetMyRegimentAndPlatoonSpark(true, code, message, platoon);

                } else { // 请求失败
                    // On failure the role is not updated, but the regiment and platoon cached a
                    // step earlier stay in UserCache.
                    mSparkPersonView.onGetMyRegimentAndPlatoonSpark(false, code, message, null);
                }
            }

            @Override
            public void onGetSparkFlagsCnt(boolean isSuccess, int code, String message, BeanSparkFlagsSearchInput input, int cnt) {

            }

            @Override
            public void onGetRegionSparkFlags(boolean isSuccess, int code, String message, BeanSparkFlagsSearchInput input, int pn, int totalPage, int totalCount, List<BeanSparkMember> members) {

            }

            @Override
            public void onGetMembers(boolean isSuccess, int code, String message, int pn, int totalPage, int totalCount, List<BeanSparkMember> members) {

            }

            @Override
            public void onSearchClusterCnt(boolean isSuccess, int code, String message, BeanSparkFlagsSearchInput params, int clusterType, List<BeanFlagCntCluster> clusterList) {

            }
        });

        // The lookup uses the id of the platoon read from the cache at the start of this method.
        presenter.getMyPlatoonSparkActInfo(platoon.getId());
    }

    /**
     * 点亮
     */
    public void lightenFire(long clientId, long exerciseId, String date) {

        addCall(mJeSparkModel.lightenFire(clientId, exerciseId, date, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState state) {
                if(isOut(mSparkPersonView)){
                    return;
                }
                Type type1 = new TypeToken<BeanResponse<BeanFireClickItem>>(){}.getType();
                BeanResponse<BeanFireClickItem> response = mGson.fromJson(state.getContent(), type1);

                if (requestSuccess(response)) { // 成功

                    mSparkPersonView.onLightenFire(true, response.getCode(), response.getMessage(), response.getData());

                } else { // 请求失败

                    BeanFireClickItem item = new BeanFireClickItem();
                    item.setCheckDate(date); // 日期
                    mSparkPersonView.onLightenFire(false, response.getCode(), response.getMessage(), item);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState state) {
                if(isOut(mSparkPersonView)){
                    return;
                }
                mSparkPersonView.onLightenFire(false, getErrorCode(state), getErrorMsg(state), null);
            }
        }));
    }

    /**
     * 获取这个月的统计贡献
     */
    public void getThisMonthContribution(long exerciseId) {

        addCall(mJeSparkModel.getThisMonthMyContribution(exerciseId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState state) {
                if(isOut(mSparkPersonView)){
                    return;
                }
                Type type1 = new TypeToken<BeanResponse<BeanSparkContributionValue>>(){}.getType();
                BeanResponse<BeanSparkContributionValue> response = mGson.fromJson(state.getContent(), type1);

                if (requestSuccess(response)) { // 成功

                    mSparkPersonView.onGetThisMonthContribution(true, response.getCode(), response.getMessage(), response.getData());

                } else { // 请求失败

                    mSparkPersonView.onGetThisMonthContribution(false, response.getCode(), response.getMessage(), null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState state) {
                if(isOut(mSparkPersonView)){
                    return;
                }
                mSparkPersonView.onGetThisMonthContribution(false, getErrorCode(state), getErrorMsg(state), null);
            }
        }));
    }

    public void setSparkPersonView(SparkMeView sparkPersonView) {
        mSparkPersonView = sparkPersonView;
    }
}
