/*
 * Queries, counts, creates and edits team members over the network and reports each outcome to a
 * TeamMembersView. Every request goes through the TeamStatsModel built in the constructor and is
 * registered with addCall. Its JSON reply is parsed with the shared Gson into a BeanResponse. The
 * view is then called with a success flag, the server's code and message, and the request's own
 * arguments echoed back. Counts are read from the total of a one-item page query. Adding or
 * editing first uploads any picture that is not already a network URL, then merges the resulting
 * URLs into the images string before the member is submitted.
 */
package com.lanreren.jianyi.ui.teamsta.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.model.BeanTeamMember;
import com.lanreren.jianyi.ui.teamsta.model.TeamStatsModel;
import com.lanreren.jianyi.ui.teamsta.view.TeamMembersView;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libcore.model.BeanPage;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libcore.util.JeStringUtil;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.cloudres.presenter.FilePresenter;
import com.lanreren.libshare.cloudres.view.FileView;
import com.lanreren.libshare.net.NetworkHttpTool;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TeamMembersPresenter extends BasePresenter {
    /**
     * Star-rating filter codes: RATING_NONE and RATING_ALL sit below the 1 to 4 scores.
     */
    public static final int RATING_NONE = -1;
    public static final int RATING_ALL = 0;
    public static final int RATING_1 = 1;
    public static final int RATING_2 = 2;
    public static final int RATING_3 = 3;
    public static final int RATING_4 = 4;
    public static final int RATING_4PLUS = 5;//4分以上

    public static final String LEC_ROLE_CREATOR = "creator";// 创建人
    public static final String LEC_ROLE_NORMAL = "client";// 普通用户
    public static final String LEC_ROLE_ALL = "";// 用于查询全部
    public static final String LEC_ROLE_WORKER = "organizer";// 讲学工作人员
    public static final String LEC_ROLE_TEACHER = "teacher";// 讲学老师

    public static final String LEC_GROUP_TEAM_LEADER = "teamLeader";//组负责人
    public static final String LEC_GROUP_GROUP_LEADER = "groupLeader";//分组负责人

    public static final int WORK_FULL_TIME = 1;
    public static final int WORK_PART_TIME = 2;

    /**
     * Tier filter codes; TIER_ALL is what queryCntByTier passes as the starLevel argument of
     * queryTeamMembers.
     */
    public static final int TIER_ALL = 0;
    public static final int TIER_CORE = 1;
    public static final int TIER_TRUNK = 2;
    public static final int TIER_SELLER = 3;
    public static final int TIER_CONSUMER = 4;

    public static final int APP_ROLE_DEAN = 1;
    public static final int APP_ROLE_SYS_LEADER = 2;
    public static final int APP_ROLE_TEAM_LEADER = 3;
    public static final int APP_ROLE_LEC = 4;


    final Gson gson = new Gson();
    /**
     * Each presenter owns its own model instance, so the helper presenter built in queryCntByTier
     * uses a separate model.
     */
    private TeamStatsModel mModel;

    private TeamMembersView mTeamMembersView;
    public TeamMembersPresenter(){
        mModel = new TeamStatsModel();
    }
    /**
     * Builds a second presenter whose view only relays the total to this presenter's view, then
     * runs a one-item query through it. That request is registered through the helper's addCall,
     * not this presenter's. The role value is reported back as the tier argument: a call with role
     * 3 that matches 40 members ends in onQueryCntByTier(success, code, msg, 3, 40).
     */
    public void queryCntByTier(long systemId, long systemTeamId, String teamIds, int role){
        TeamMembersPresenter presenter = new TeamMembersPresenter();
        presenter.setTeamMembersView(new TeamMembersView() {
            @Override
            public void onQueryTeamMembers(boolean success, int code, String msg, long systemId, long systemTeamId, int role, int pn, int pageCount, int dataCount, List<BeanTeamMember> list, Object tag) {
                // This checks this presenter's view, the real receiver, rather than the relay view
                // it runs in.
                if(isOut(mTeamMembersView)) return;
                mTeamMembersView.onQueryCntByTier(success, code, msg, role, dataCount);
            }
            @Override
            public void onQueryTeamMemberMe(boolean success, int code, String msg, BeanTeamMember me) {}
            @Override
            public void onAddOrEditTeamMember(boolean success, int code, String msg, BeanTeamMember editingMember, boolean isAdd) {}
            @Override
            public void onUpdateTeamMember(boolean success, int code, String msg, Map<String, Object> params) {}
            @Override
            public void onGetTmMemberInfo(boolean success, int code, String msg, long clientId, BeanTeamMember memberInfo) {}
            @Override
            public void onQueryCntByTier(boolean success, int code, String msg, int tier, int cnt) {}
        });
        // Name, mobile and the tag are null, so only the team ids and role filters narrow the
        // count.
        presenter.queryTeamMembers(systemId, systemTeamId, teamIds, null, null, role, TIER_ALL, 1, 1, null);
    }
    /**
     * systemId is not sent to the model, whose first two arguments are 0 here. It is echoed back
     * together with systemTeamId, role, pn and tag so the view can match replies to requests; tag
     * is passed through without being read.
     */
    public void queryTeamMembers(long systemId, long systemTeamId, String teamIds, String name, String mobile, int role, int starLevel, int pn, int pageSize, Object tag){
        addCall(mModel.queryTeamMembers(
                0, 0, systemTeamId, teamIds, name, mobile, role, starLevel, pn, pageSize,
                new ModelCallback() {
                    @Override
                    public void onSuccess(NetworkHttpTool.ResultState result) {
                        if(isOut(mTeamMembersView)) return;
                        // The TypeToken keeps BeanPage<BeanTeamMember> at runtime so Gson can
                        // build the nested generic types.
                        Type mType = new TypeToken<BeanResponse<BeanPage<BeanTeamMember>>>() {}.getType();
                        BeanResponse<BeanPage<BeanTeamMember>> response = gson.fromJson(result.getContent(), mType);
                        if(requestSuccess(response)){
                            // getPageList from the base class pulls the items out of the page,
                            // while the page count and total are read directly from the response
                            // data.
                            List<BeanTeamMember> list = getPageList(response);
                            mTeamMembersView.onQueryTeamMembers(
                                    true, response.getCode(), response.getMessage(),
                                    systemId, systemTeamId, role, pn,
                                    response.getData().getPageCount(), response.getData().getDataCount(),
                                    list, tag
                            );
                        }else{
                            // Rejected replies and transport failures both report zero pages, zero
                            // total and a null list, with tag still passed through.
                            mTeamMembersView.onQueryTeamMembers(
                                    false, response.getCode(), response.getMessage(),
                                    systemId, systemTeamId, role, pn,
                                    0, 0, null, tag
                            );
                        }
                    }

                    @Override
                    public void onFailure(NetworkHttpTool.ResultState result) {
                        if(isOut(mTeamMembersView)) return;
                        mTeamMembersView.onQueryTeamMembers(
                                false, getErrorCode(result), getErrorMsg(result),
                                systemId, systemTeamId, role, pn,
                                0, 0, null, tag
                        );
                    }
                }));
    }
    /**
     * Looks up the member record for the client id from getClientIdLong. That id goes first, all
     * other filters are null or 0, and page 1 of size 1 is requested.
     */
    public void queryTeamMemberMe(){
        long clientId = getClientIdLong();
        addCall(mModel.queryTeamMembers(clientId, 0, 0, null,null,null,0,0,1,1,
                new ModelCallback() {
                    @Override
                    public void onSuccess(NetworkHttpTool.ResultState result) {
                        if(isOut(mTeamMembersView)) return;
                        Type mType = new TypeToken<BeanResponse<BeanPage<BeanTeamMember>>>() {}.getType();
                        BeanResponse<BeanPage<BeanTeamMember>> response = gson.fromJson(result.getContent(), mType);
                        if(requestSuccess(response)){
                            List<BeanTeamMember> list = getPageList(response);
                            // An empty page yields a null member with success true, so the view
                            // must handle a successful reply that has no member.
                            BeanTeamMember data = list.size() > 0 ? list.get(0) : null;
                            mTeamMembersView.onQueryTeamMemberMe(
                                    true, response.getCode(), response.getMessage(), data);
                        }else{
                            // With this code the view gets the same success flag and null member
                            // as for an empty page, so the flag alone does not tell the two cases
                            // apart.
                            if(response.getCode() == JeConstants.CODE_NO_DATA){// 4008 也视为成功，但没有成员信息
                                mTeamMembersView.onQueryTeamMemberMe(
                                        true, response.getCode(), response.getMessage(), null);
                            }else {
                                mTeamMembersView.onQueryTeamMemberMe(
                                        false, response.getCode(), response.getMessage(), null);
                            }
                        }
                    }

                    @Override
                    public void onFailure(NetworkHttpTool.ResultState result) {
                        if(isOut(mTeamMembersView)) return;
                        mTeamMembersView.onQueryTeamMemberMe(
                                false, getErrorCode(result), getErrorMsg(result), null);
                    }
                }));
    }
    public void addOrEditMember(final BeanTeamMember member, final boolean isAdd){
        final List<String> pics = member.getPicList();
        if(pics == null || pics.isEmpty()){
            // With no pictures, images is set to an empty string and the member is submitted at
            // once.
            member.setImages("");
            addOrEditMemberReal(member, isAdd);
        }else{
            final List<String> needUpload = new ArrayList<>();
            for(String url : pics){
                if(!ImageLoadUtil.isNetUrl(url)){
                    needUpload.add(url);
                }
            }
            pics.removeAll(needUpload);
            if(needUpload.isEmpty()){
                String images = JeStringUtil.concatStrings(pics);
                // A null from concatStrings is stored as an empty string.
                member.setImages(images == null ? "" : images);
                addOrEditMemberReal(member, isAdd);
            }else{
                FilePresenter presenter = new FilePresenter();
                presenter.setFileView(new FileView() {
                    @Override
                    public void onUploadFiles(boolean success, int code, String msg, List<String> urls) {
                        // The success path submits without an isOut check; addOrEditMemberReal
                        // checks the view only when its own reply arrives.
                        if(success){
                            pics.addAll(urls);
                            String images = JeStringUtil.concatStrings(pics);
                            member.setImages(images);
                            addOrEditMemberReal(member, isAdd);
                        }else{
                            pics.addAll(needUpload);
                            if(isOut(mTeamMembersView)) return;
                            mTeamMembersView.onAddOrEditTeamMember(
                                    false, code, msg, member, isAdd);
                        }
                    }
                });
                addCall(presenter.uploadFiles("team", needUpload));
            }
        }
    }
    /**
     * Sends the member once images is set. The same member object and isAdd flag are handed back
     * to the view in every outcome, so it can tell an add from an edit.
     */
    private void addOrEditMemberReal(final BeanTeamMember member, final boolean isAdd){
        addCall(mModel.addOrEditMember(member, isAdd, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState result) {
                if(isOut(mTeamMembersView)) return;
                // The reply body is parsed as Object because only the code and message are used.
                Type mType = new TypeToken<BeanResponse<Object>>() {}.getType();
                BeanResponse<Object> response = gson.fromJson(result.getContent(), mType);
                if(requestSuccess(response)){
                    mTeamMembersView.onAddOrEditTeamMember(
                            true, response.getCode(), response.getMessage(), member, isAdd);
                }else {
                    mTeamMembersView.onAddOrEditTeamMember(
                            false, response.getCode(), response.getMessage(), member, isAdd);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState result) {
                if(isOut(mTeamMembersView)) return;
                mTeamMembersView.onAddOrEditTeamMember(
                        false, getErrorCode(result), getErrorMsg(result), member, isAdd);
            }
        }));
    }
    /**
     * The params map is passed back in every outcome so the view can tell which fields the request
     * carried.
     */
    public void updateTeamMember(Map<String, Object> params){
        addCall(mModel.updateMember(params, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState result) {
                if(isOut(mTeamMembersView)) return;
                Type mType = new TypeToken<BeanResponse<Object>>() {}.getType();
                BeanResponse<Object> response = gson.fromJson(result.getContent(), mType);
                if(requestSuccess(response)){
                    mTeamMembersView.onUpdateTeamMember(true, response.getCode(), response.getMessage(), params);
                }else {
                    mTeamMembersView.onUpdateTeamMember(false, response.getCode(), response.getMessage(), params);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState result) {
                if(isOut(mTeamMembersView)) return;
                mTeamMembersView.onUpdateTeamMember(false, getErrorCode(result), getErrorMsg(result), params);
            }
        }));
    }

    /**
     * Fetches one member's details by client id. clientId is echoed back so the view can tell
     * which lookup answered, and the member is null unless requestSuccess accepts the reply.
     */
    private void getTmMemberInfo(final long clientId){
        addCall(mModel.queryTeamMemberInfo(clientId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState result) {
                if(isOut(mTeamMembersView)) return;
                Type mType = new TypeToken<BeanResponse<BeanTeamMember>>() {}.getType();
                BeanResponse<BeanTeamMember> response = gson.fromJson(result.getContent(), mType);
                if(requestSuccess(response)){
                    mTeamMembersView.onGetTmMemberInfo(
                            true, response.getCode(), response.getMessage(),
                            clientId, response.getData());
                }else {
                    mTeamMembersView.onGetTmMemberInfo(
                            false, response.getCode(), response.getMessage(),
                            clientId, null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState result) {
                if(isOut(mTeamMembersView)) return;
                mTeamMembersView.onGetTmMemberInfo(
                        false, getErrorCode(result), getErrorMsg(result),
                        clientId, null);
            }
        }));
    }
    /**
     * Every callback reads this field when its reply arrives, so a view set later also receives
     * replies to requests started earlier.
     */
    public void setTeamMembersView(final TeamMembersView teamMembersView) {
        mTeamMembersView = teamMembersView;
    }
}
