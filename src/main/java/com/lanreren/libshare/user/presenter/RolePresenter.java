/*
 * Turns the raw responses of UserModel's system, team and identity requests into typed beans and
 * hands them to the role views set through the setters. UserCache sits in front as a memory cache
 * of role, system and team. Callbacks use isOut checks, either presenter-wide or for the target
 * view, to drop results that arrive once it is out. Nearly every request's Call is passed to
 * addCall. getJeRole builds on getUserSysTeamRole, which tries the cached role unless forced, or
 * else fetches the identity endpoint, maps identityType to a role constant and writes role, system
 * and team back to UserCache. View fields are read when each callback runs, not when the request
 * starts.
 */
package com.lanreren.libshare.user.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libcore.constatns.UserConstants;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libcore.model.BeanSysTeamRole;
import com.lanreren.libcore.model.BeanSystem;
import com.lanreren.libcore.model.BeanSystemTeam;
import com.lanreren.libcore.model.BeanTeam;
import com.lanreren.libcore.util.JeStringUtil;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.model.BeanRoleInLecture;
import com.lanreren.libshare.model.BeanSystemsPageList;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.user.UserCache;
import com.lanreren.libshare.user.model.UserModel;
import com.lanreren.libshare.user.view.RoleInLectureView;
import com.lanreren.libshare.user.view.UserRole0View;
import com.lanreren.libshare.user.view.UserRole1View;
import com.lanreren.libshare.user.view.UserRole2View;

import java.lang.reflect.Type;
import java.util.List;

import okhttp3.Call;

/**
 * 获取士兵或者连长的systems和teams列表/用户的角色信息，只在用户登录后使用。。
 */
public class RolePresenter extends BasePresenter {

    /**
     * Receives the system list, team list and combined system-and-team results.
     */
    private UserRole1View mUserRole1View;
    /**
     * Receives the meeting role list from getRoleInLecture.
     */
    private RoleInLectureView mRoleInLectureView;
    /**
     * Default target of getUserSysTeamRole when a null callback is passed.
     */
    private UserRole2View mUserRole2View;
    /**
     * Default target of getJeRole when a null callback is passed.
     */
    private UserRole0View mUserRole0View;

    /**
     * One Gson instance shared by every response parser in this presenter.
     */
    final Gson gson = new Gson();
    private UserModel mUserModel;

    /**
     * Each presenter creates and owns its own UserModel.
     */
    public RolePresenter() {
        mUserModel = new UserModel();
    }

    /**
     * 获取士兵的systems列表
     */

    public void getUserSystemRole() {
        addCall(mUserModel.getUserSystem(
                new ModelCallback() {
                    @Override
                    public void onSuccess(NetworkHttpTool.ResultState result) {
                        if (isOut()) {
                            return;
                        }
                        // The anonymous TypeToken subclass keeps the full generic type so Gson can
                        // build BeanResponse<BeanSystemsPageList> and not a raw map.
                        Type type = new TypeToken<BeanResponse<BeanSystemsPageList>>() {
                        }.getType();
                        BeanResponse<BeanSystemsPageList> respondBean = gson.fromJson(result.getContent(), type);

                        // Only CODE_NET_SUCCESS counts as success; any other code passes the
                        // server's code and message with null data.
                        if (respondBean.getCode() == JeConstants.CODE_NET_SUCCESS) {
                            if (mUserRole1View != null) {
                                mUserRole1View.onGetUserSystemRole(true, respondBean.getCode(),
                                        respondBean.getMessage(), respondBean.getData());
                            }
                        } else {
                            if (mUserRole1View != null) {
                                mUserRole1View.onGetUserSystemRole(false, respondBean.getCode(),
                                        respondBean.getMessage(), null);
                            }
                        }
                    }

                    @Override
                    public void onFailure(NetworkHttpTool.ResultState errorResultState) {
                        if (isOut()) {
                            return;
                        }
                        // Transport failures report CODE_NET_ERROR with a fixed message instead of
                        // details from errorResultState.
                        mUserRole1View.onGetUserSystemRole(false, JeConstants.CODE_NET_ERROR, "网络异常", null);
                    }
                }));

    }

    /**
     * 获取士兵team列表
     */

    public void getUserTeamRole() {
        addCall(mUserModel.getUserTeam(
                new ModelCallback() {
                    @Override
                    public void onSuccess(NetworkHttpTool.ResultState result) {
                        if (isOut()) {
                            return;
                        }
                        Type type = new TypeToken<BeanResponse<BeanTeam>>() {
                        }.getType();
                        BeanResponse<BeanTeam> respondBean = gson.fromJson(result.getContent(), type);

                        if (respondBean.getCode() == JeConstants.CODE_NET_SUCCESS) {
                            if (mUserRole1View != null) {
                                mUserRole1View.onGetUserTeamRole(true, respondBean.getCode(),
                                        respondBean.getMessage(), respondBean.getData());
                            }
                        } else {
                            if (mUserRole1View != null) {
                                mUserRole1View.onGetUserTeamRole(false, respondBean.getCode(),
                                        respondBean.getMessage(), null);
                            }
                        }
                    }

                    @Override
                    public void onFailure(NetworkHttpTool.ResultState errorResultState) {
                        if (isOut()) {
                            return;
                        }
                        mUserRole1View.onGetUserTeamRole(false, JeConstants.CODE_NET_ERROR, "网络异常", null);
                    }
                }));
    }

    public void getJeRole(final UserRole0View callback) {
        // A null argument falls back to the view set by setUserRole0View.
        UserRole0View finalCallback = callback == null ? mUserRole0View : callback;
        String identityType = JeUserUtil.getUser().getIdentityType();

            /*识别为特殊用户*/
        if (identityType != null && identityType.contains("boss")) {
            // Any identityType that contains "boss" is answered at once with
            // USER_ROLE_ULTIMATE_LEADERS and CODE_FROM_MEMORY, with no request.
            finalCallback.onGetJeRole(true, JeConstants.CODE_FROM_MEMORY, "", UserConstants.USER_ROLE_ULTIMATE_LEADERS, null, null, null);
            return;
        }

        /*如果是普通用户，执行业务逻辑*/

        getUserSysTeamRole(false, new UserRole2View() {
            @Override
            public void onGetUserSysTeamRole(boolean isSuccess, int resCode, String resMsg,
                                             BeanSysTeamRole mSystemTeamRole) {

                // Success needs both the flag and a non-null bean; otherwise the role is reported
                // as USER_ROLE_UNKNOWN. The lookup above passes forceRefresh=false, so a cached
                // role is used when available.
                if (isSuccess && mSystemTeamRole != null) {
                    finalCallback.onGetJeRole(true, resCode, resMsg,
                            mSystemTeamRole.getRole(), mSystemTeamRole.getSys(), mSystemTeamRole.getTeam(), mSystemTeamRole);
                } else {
                    finalCallback.onGetJeRole(false, resCode, resMsg,
                            UserConstants.USER_ROLE_UNKNOWN, null, null, null);
                }
            }
        });
    }

    /**
     * Rebuilds the role bean from UserCache. Only USER_ROLE_TEAM_LEADER, with team and team ids,
     * and USER_ROLE_SYSTEM_LEADER, with system, produce a bean. USER_ROLE_UNKNOWN and every other
     * role, including USER_ROLE_USER, return null, so the caller goes to the network.
     */
    public BeanSysTeamRole getUserSysTeamRoleCache() {
        int role = UserCache.getInstance().getRole();
        if (role == UserConstants.USER_ROLE_UNKNOWN) {
            return null;
        }
        BeanSysTeamRole mSystemTeamRole = new BeanSysTeamRole();
        mSystemTeamRole.setRole(role);

        switch (role) {
            case UserConstants.USER_ROLE_TEAM_LEADER:
                mSystemTeamRole.setTeam(UserCache.getInstance().getMyPlatoon());
                mSystemTeamRole.setTeamIds(UserCache.getInstance().getMultiTeamIds());
                break;
            case UserConstants.USER_ROLE_SYSTEM_LEADER:
                mSystemTeamRole.setSys(UserCache.getInstance().getMyRegiment());
                break;
            default:
                return null;
        }
        return mSystemTeamRole;


    }

    /**
     * 获取角色，forceRefresh为false时优先使用缓存
     */
    public void getUserSysTeamRole(boolean forceRefresh, UserRole2View callback) {

        // A null callback falls back to the view set by setUserRole2View.
        UserRole2View finalCallback = callback == null ? mUserRole2View : callback;

        if (!forceRefresh) {
            BeanSysTeamRole userSysTeamRoleCache = getUserSysTeamRoleCache();
            // A cache hit is delivered only while the callback is not out. Otherwise execution
            // falls through and the request is still issued, and its handlers then drop the
            // result.
            if (userSysTeamRoleCache != null && !isOut(finalCallback)) {
                finalCallback.onGetUserSysTeamRole(true, JeConstants.CODE_FROM_MEMORY, "", userSysTeamRoleCache);
                return;
            }
            /*如果缓存未缓存到数据，则执行网络请求获取*/
        }

        addCall(mUserModel.getUserSysTeamRole(
                new ModelCallback() {
                    @Override
                    public void onSuccess(NetworkHttpTool.ResultState result) {

                        if (isOut(finalCallback)) {
                            return;
                        }
                        Type type = new TypeToken<BeanResponse<BeanSysTeamRole>>() {
                        }.getType();

                        BeanResponse<BeanSysTeamRole> respondBean = gson.fromJson(result.getContent(), type);

                        // requestSuccess comes from BasePresenter; failures forward the server
                        // code and message with a null bean.
                        if (requestSuccess(respondBean)) {
                            BeanSysTeamRole userTeamRole = respondBean.getData();
                            // The server sends the system or team in a generic data field. It is
                            // turned back into JSON so it can be parsed into the concrete bean
                            // that identityType selects.
                            String team_sys = JeStringUtil.toJson(userTeamRole.getData());
                            String identityType = userTeamRole.getIdentityType();

                            // Example: "teamLeader" gives USER_ROLE_TEAM_LEADER with data parsed
                            // as BeanTeam, "systemLeader" gives BeanSystem, and any other value
                            // stays USER_ROLE_USER with neither field set here.
                            int userRole = UserConstants.USER_ROLE_USER;
                            if ("systemLeader".equals(identityType)) {
                                userRole = UserConstants.USER_ROLE_SYSTEM_LEADER;
                                userTeamRole.setSys(JeStringUtil
                                        .parseBeanFromJson(team_sys, BeanSystem.class));
                            } else if ("teamLeader".equals(identityType)) {
                                userRole = UserConstants.USER_ROLE_TEAM_LEADER;
                                userTeamRole.setTeam(JeStringUtil
                                        .parseBeanFromJson(team_sys, BeanTeam.class));
                            }
                            userTeamRole.setRole(userRole);
                            // data is cleared once converted, so consumers read sys or team
                            // instead.
                            userTeamRole.setData(null);


                            // The role is cached even for USER_ROLE_USER, but
                            // getUserSysTeamRoleCache returns null for it, so plain users are
                            // fetched again on every non-forced call.
                            UserCache.getInstance().setRole(userRole);
                            if (userTeamRole.getSys()!=null) {
                                UserCache.getInstance().setMyRegiment(userTeamRole.getSys());
                            }
                            if (userTeamRole.getTeam()!=null) {
                                UserCache.getInstance().setMyPlatoon(userTeamRole.getTeam());
                                    // Team ids are cached only together with a team.
                                    UserCache.getInstance().setMultiTeamIds(userTeamRole.getTeamIds());
                            }


                            finalCallback.onGetUserSysTeamRole(true, respondBean.getCode(),
                                    respondBean.getMessage(), userTeamRole);
                        } else {
                            finalCallback.onGetUserSysTeamRole(false, respondBean.getCode(),
                                    respondBean.getMessage(), null);
                        }

                    }

                    @Override
                    public void onFailure(NetworkHttpTool.ResultState errorResultState) {

                        if (isOut(finalCallback)) {
                            return;
                        }
                        finalCallback.onGetUserSysTeamRole(false, JeConstants.CODE_NET_ERROR, "网络异常", null);
                    }
                }));
    }

    /**
     * 判断该用户是否是完整的士兵，即有系统管理员和连长。此方法的成功与失败取决于网络
     */
    public void getUserSystemAndTeam(String userId) {
        // clientId is supplied by the caller.
        addCall(mUserModel.getUserSystemAndTeam(userId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState result) {

                Type type = new TypeToken<BeanResponse<BeanSystemTeam>>() {
                }.getType();
                BeanResponse<BeanSystemTeam> respondBean = gson.fromJson(result.getContent(), type);
                if (requestSuccess(respondBean)) {
                    // The success path checks only isOut(mUserRole1View), not the presenter-wide
                    // isOut used on failure.
                    if (!isOut(mUserRole1View)) {
                        mUserRole1View.onGetUserSystemAndTeam(true, respondBean.getCode(),
                                respondBean.getMessage(), respondBean.getData());
                    }

                } else {
                    if (!isOut(mUserRole1View)) {
                        mUserRole1View.onGetUserSystemAndTeam(false, respondBean.getCode(),
                                respondBean.getMessage(), null);
                    }
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState errorResultState) {
                // On failure the presenter-wide check comes first, then a null check and a view
                // check, before reporting CODE_NET_ERROR.
                if (isOut()) {
                    return;
                }
                if (mUserRole1View != null) {
                    if (isOut(mUserRole1View)) {
                        return;
                    }
                    mUserRole1View.onGetUserSystemAndTeam(false, JeConstants.CODE_NET_ERROR, "网络异常", null);
                }
            }
        }));
    }

    /**
     * Shortcut for the current session's client id.
     */
    public void getUserSystemAndTeam() {
        getUserSystemAndTeam(getClientId());
    }

    /**
     * 通过缓存获取用户的系统/连部，如果缓存没有，则去服务器加载
     */
    public void getSystemAndTeamUseCache() {


        // Three outcomes: both cached values are delivered as one bean; a prior fetch with nothing
        // cached delivers an empty bean; otherwise the server is asked.
        BeanSystem regiment = UserCache.getInstance().getMyRegiment();
        BeanTeam platoon = UserCache.getInstance().getMyPlatoon();

        /*缓存中系统和连部都有*/
        if (regiment != null && platoon != null) {
            // Both come from memory, so the code is CODE_FROM_MEMORY with an empty message.
            BeanSystemTeam regimentAndPlatoonBean = new BeanSystemTeam();
            regimentAndPlatoonBean.setSystem(regiment);
            regimentAndPlatoonBean.setTeam(platoon);
            if (!isOut(mUserRole1View)) {
                mUserRole1View.onGetUserSystemAndTeam(true, JeConstants.CODE_FROM_MEMORY, "", regimentAndPlatoonBean);
            }
        } else if (UserCache.getInstance().isSystemTeamFetched()) {
            /*缓存中没有，但已从服务器获取过*/
            BeanSystemTeam regimentAndPlatoonBean = new BeanSystemTeam();
            if (!isOut(mUserRole1View)) {
                mUserRole1View.onGetUserSystemAndTeam(true, JeConstants.CODE_FROM_MEMORY, "", regimentAndPlatoonBean);
            }
        } else {
            /*去服务器加载*/
            getUserSystemAndTeam();
        }


    }


    /**
     * Registers the Call with addCall and also returns it so the caller can hold or cancel it.
     */
    public Call getRoleInLecture() {

        Call call = mUserModel.getRoleInLecture(
                new ModelCallback() {
                    @Override
                    public void onSuccess(NetworkHttpTool.ResultState result) {

                        if (isOut(mRoleInLectureView)) {
                            return;
                        }

                        // The data is a list, so the TypeToken names List<BeanRoleInLecture> as
                        // the inner type.
                        Type type = new TypeToken<BeanResponse<List<BeanRoleInLecture>>>() {
                        }.getType();

                        BeanResponse<List<BeanRoleInLecture>> respondBean = gson.fromJson(result.getContent(), type);

                        if (requestSuccess(respondBean)) {

                            mRoleInLectureView.onGetRoleInLecture(true, respondBean.getCode(),
                                    respondBean.getMessage(), respondBean.getData());

                        } else {

                            mRoleInLectureView.onGetRoleInLecture(false, respondBean.getCode(),
                                    respondBean.getMessage(), null);
                        }

                    }

                    @Override
                    public void onFailure(NetworkHttpTool.ResultState errorResultState) {

                        if (isOut(mRoleInLectureView)) {
                            return;
                        }

                        // Unlike the other methods, failure forwards the code and message taken
                        // from errorResultState through getErrorCode and getErrorMsg.
                        mRoleInLectureView.onGetRoleInLecture(false, getErrorCode(errorResultState),
                                getErrorMsg(errorResultState), null);

                    }
                });
        addCall(call);
        return call;
    }

    /**
     * Setters only store the view; they trigger no request and can be called again to swap the
     * target.
     */
    public void setUserRole1View(UserRole1View userRole1View) {
        mUserRole1View = userRole1View;
    }

    public void setRoleInLectureView(RoleInLectureView roleInLectureView) {
        mRoleInLectureView = roleInLectureView;
    }

    public void setUserRole2View(UserRole2View userRole2View) {
        mUserRole2View = userRole2View;
    }

    public void setUserRole0View(UserRole0View userRole0View) {
        mUserRole0View = userRole0View;
    }
}
