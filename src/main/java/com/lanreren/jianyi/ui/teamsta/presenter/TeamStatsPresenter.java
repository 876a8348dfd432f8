/*
 * Runs four team statistics queries through TeamStatsModel and reports each outcome to the
 * TeamStatsView. Each query method hands the model an anonymous ModelCallback and passes the
 * returned call to addCall. On success, the reply content is parsed with Gson into a BeanResponse
 * of the right shape, and requestSuccess decides whether the view gets the data or null along with
 * the server code and message. On failure, the code and message come from getErrorCode and
 * getErrorMsg on the ResultState. The view field is read only when a callback runs, so any view
 * set by then receives the result.
 */
package com.lanreren.jianyi.ui.teamsta.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.model.BeanTmCrmStats;
import com.lanreren.jianyi.model.BeanTmDreamStat;
import com.lanreren.jianyi.model.BeanTmLecByCntStat;
import com.lanreren.jianyi.model.BeanTmMemberStatBy;
import com.lanreren.jianyi.ui.teamsta.model.TeamStatsModel;
import com.lanreren.jianyi.ui.teamsta.view.TeamStatsView;
import com.lanreren.libcore.model.BeanPage;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.net.NetworkHttpTool;

import java.lang.reflect.Type;
import java.util.List;

public class TeamStatsPresenter extends BasePresenter {

 /**
  * Role codes for the app user, numbered 1 to 4.
  */
 public static final int APP_ROLE_DEAN = 1;
 public static final int APP_ROLE_SYS_LEADER = 2;
 public static final int APP_ROLE_TEAM_LEADER = 3;
 public static final int APP_ROLE_LEC = 4;

 /**
  * Member tier codes, where 0 stands for every tier and 1 to 4 for single tiers.
  */
 public static final int TIER_ALL = 0;
 public static final int TIER_CORE = 1;
 public static final int TIER_TRUNK = 2;
 public static final int TIER_SELLER = 3;
 public static final int TIER_CONSUMER = 4;

 /**
  * Grouping modes for member statistics; queryMemberStatsByX passes its qType to the model and
  * echoes it back to the view.
  */
 public static final int MEMBER_STATS_BY_TIER = 1;
 public static final int MEMBER_STATS_BY_WORKTIME = 2;
 public static final int MEMBER_STATS_BY_STAR = 3;


 public static final String LEC_GROUP_TEAM_LEADER = "teamLeader";
 public static final String LEC_GROUP_GROUP_LEADER = "groupLeader";

 public static final String LEC_ROLE_ALL = "";
 public static final String LEC_ROLE_NORMAL = "client";
 public static final String LEC_ROLE_CREATOR = "creator";
 public static final String LEC_ROLE_WORKER = "organizer";
 public static final String LEC_ROLE_TEACHER = "teacher";

 public static final int WORK_FULL_TIME = 1;
 public static final int WORK_PART_TIME = 2;

 /**
  * Rating filter codes: -1 for none, 0 for all, 1 to 4 for single ratings and 5 for above four.
  */
 public static final int RATING_NONE = -1;
 public static final int RATING_ALL = 0;
 public static final int RATING_1 = 1;
 public static final int RATING_2 = 2;
 public static final int RATING_3 = 3;
 public static final int RATING_4 = 4;
 public static final int RATING_4PLUS = 5;

 private TeamStatsModel mModel;
 private TeamStatsView mTeamStatsView;
 /**
  * One Gson instance is shared by every callback of this presenter for parsing replies.
  */
 final Gson gson = new Gson();

 public TeamStatsPresenter(){
  mModel = new TeamStatsModel();
 }

 /**
  * qType is final so the callbacks can return it to the view, which lets the view match each reply
  * to the grouping it asked for.
  */
 public void queryMemberStatsByX(long sysTmId,String sysTmIds, final int qType){
  addCall(mModel.queryMemberStatsByX(sysTmId, sysTmIds, qType, new ModelCallback() {
   @Override
   public void onSuccess(NetworkHttpTool.ResultState rs) {
    // Every callback checks isOut on the view first and does nothing when it is true, so a reply
    // that arrives late does not reach the view.
    if(isOut(mTeamStatsView)){
     return;
    }
    // The anonymous TypeToken subclass keeps the full generic type at runtime, which a plain class
    // literal would lose to erasure, so Gson can build the nested list beans.
    Type type = new TypeToken<BeanResponse<List<BeanTmMemberStatBy>>>(){}.getType();
    BeanResponse<List<BeanTmMemberStatBy>> response = gson.fromJson(rs.getContent(), type);
    if(requestSuccess(response)){
     List<BeanTmMemberStatBy> result = getList(response);
     mTeamStatsView.onQueryTmMemberStatsBy(true, response.getCode(), response.getMessage(), qType, result);
    }else{
     // The server answered but requestSuccess rejected the reply, so the view gets the server's
     // code and message and a null list.
     mTeamStatsView.onQueryTmMemberStatsBy(false, response.getCode(), response.getMessage(), qType, null);
    }
   }

   @Override
   public void onFailure(NetworkHttpTool.ResultState rs) {
    if(isOut(mTeamStatsView)){
     return;
    }
    // A transport-level failure gives no parsed body, so the code and message come from the
    // ResultState.
    mTeamStatsView.onQueryTmMemberStatsBy(false, getErrorCode(rs), getErrorMsg(rs), qType, null);
   }
  }));
 }

 public void queryTmDreamStats(long sysTmId,String sysTmIds,String start,String end){
  // The literals 1 and 10 are fixed here, and callers of this method cannot change them.
  addCall(mModel.queryTmDreamStats(sysTmId, sysTmIds, start, end, 1, 10,
     new ModelCallback() {
   @Override
   public void onSuccess(NetworkHttpTool.ResultState rs) {
    if(isOut(mTeamStatsView)){
     return;
    }
    Type type = new TypeToken<BeanResponse<BeanPage<BeanTmDreamStat>>>(){}.getType();
    BeanResponse<BeanPage<BeanTmDreamStat>> response = gson.fromJson(rs.getContent(), type);
    if(requestSuccess(response)){
     // The reply is parsed as a BeanPage, but getPageList gives a plain List, so the view never
     // sees the page wrapper.
     List<BeanTmDreamStat> result = getPageList(response);
     mTeamStatsView.onQueryTmDreamStats(true, response.getCode(), response.getMessage(), result);
    }else{
     mTeamStatsView.onQueryTmDreamStats(false, response.getCode(), response.getMessage(), null);
    }
   }

   @Override
   public void onFailure(NetworkHttpTool.ResultState rs) {
    if(isOut(mTeamStatsView)){
     return;
    }
    mTeamStatsView.onQueryTmDreamStats(false, getErrorCode(rs), getErrorMsg(rs), null);
   }
  }));
 }

 public void queryTmLecByCntStats(long sysTmId,String sysTmIds, long majorConferenceId,
   String start, String end){
  addCall(mModel.queryTmLecByCntStats(sysTmId, sysTmIds, majorConferenceId, start, end,
    new ModelCallback() {
   @Override
   public void onSuccess(NetworkHttpTool.ResultState rs) {
    if(isOut(mTeamStatsView)){
     return;
    }

    // This reply carries one object rather than a list, so response.getData() goes to the view
    // unchanged.
    Type type = new TypeToken<BeanResponse<BeanTmLecByCntStat>>(){}.getType();
    BeanResponse<BeanTmLecByCntStat> response = gson.fromJson(rs.getContent(), type);
    if(requestSuccess(response)){
     mTeamStatsView.onQueryTmLecByCntStats(true, response.getCode(), response.getMessage(),
       response.getData());
    }else{
     mTeamStatsView.onQueryTmLecByCntStats(false, response.getCode(), response.getMessage(), null);
    }
   }

   @Override
   public void onFailure(NetworkHttpTool.ResultState rs) {
    if(isOut(mTeamStatsView)){
     return;
    }
    mTeamStatsView.onQueryTmLecByCntStats(false, getErrorCode(rs), getErrorMsg(rs), null);
   }
  }));
 }

 public void queryTmCrmStats(long sysTmId,String sysTmIds,String start,String end){
  addCall(mModel.queryTmCrmStats(sysTmId, sysTmIds, start, end, new ModelCallback() {
   @Override
   public void onSuccess(NetworkHttpTool.ResultState rs) {
    if(isOut(mTeamStatsView)){
     return;
    }
    // Same flow as the other queries, with one BeanTmCrmStats object as the data.
    Type type = new TypeToken<BeanResponse<BeanTmCrmStats>>(){}.getType();
    BeanResponse<BeanTmCrmStats> response = gson.fromJson(rs.getContent(), type);
    if(requestSuccess(response)){
     mTeamStatsView.onQueryTmCrmStats(true, response.getCode(), response.getMessage(),
       response.getData());
    }else{
     mTeamStatsView.onQueryTmCrmStats(false, response.getCode(), response.getMessage(), null);
    }
   }

   @Override
   public void onFailure(NetworkHttpTool.ResultState rs) {
    if(isOut(mTeamStatsView)){
     return;
    }
    mTeamStatsView.onQueryTmCrmStats(false, getErrorCode(rs), getErrorMsg(rs), null);
   }
  }));
 }


 /**
  * Should be set before replies arrive; until then, the callbacks pass the current field to isOut.
  */
 public void setTeamStatsView(TeamStatsView teamStatsView) {
  this.mTeamStatsView = teamStatsView;
 }
}
