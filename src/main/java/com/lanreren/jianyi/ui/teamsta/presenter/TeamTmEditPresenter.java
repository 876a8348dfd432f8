/*
 * Saves team edits and monthly turnover goals as chains of asynchronous requests, and reads back
 * monthly turnovers merged by cycle. saveTmEdit runs up to four steps in order: goal turnover,
 * actual turnover, team info, then the leader's member fields. A null input skips its step. Each
 * step builds a new TeamPresenter or TeamMembersPresenter with an anonymous view, so the step
 * number captured by the closure tells the callback which stage finished. A failure stops the
 * chain and is reported to TeamTmEditView; success moves to the next step by recursion. Month goal
 * saving and querying report to TeamTmMonthGoalView, and both views are read only when callbacks
 * run.
 */
package com.lanreren.jianyi.ui.teamsta.presenter;

import com.lanreren.jianyi.model.BeanTeamMember;
import com.lanreren.jianyi.ui.teamsta.view.TeamMembersView;
import com.lanreren.jianyi.ui.teamsta.view.TeamTmEditView;
import com.lanreren.jianyi.ui.teamsta.view.TeamTmMonthGoalView;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.model.BeanTeamTurnover;
import com.lanreren.libshare.model.BeanTmTeamInfo;
import com.lanreren.libshare.team.presenter.TeamPresenter;
import com.lanreren.libshare.team.view.TmTeamView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TeamTmEditPresenter extends BasePresenter {

 private TeamTmEditView mTeamTmEditView;
 private TeamTmMonthGoalView mTeamTmMonthGoalView;

 /**
  * Entry point; it always starts the chain at step 1, and the view hears back once, either at the
  * first failure or after step 4.
  */
 public void saveTmEdit(BeanTeamMember teamLeader, BeanTmTeamInfo teamInfo, BeanTeamTurnover goal,
   BeanTeamTurnover real){
  saveTmEditStep(1, teamLeader, teamInfo, goal, real);
 }

 private void saveTmEditStep(final int step, final BeanTeamMember teamLeader,
   final BeanTmTeamInfo teamInfo, final BeanTeamTurnover goal, final BeanTeamTurnover real){
  // Steps 1 to 3 share one TeamPresenter setup. Steps 1 and 2 finish in onUpdateTeamTurnover, and
  // step 3 finishes in onUpdateTmTeamInfo.
  if(step == 1 || step == 2 || step == 3){
   TeamPresenter teamPresenter = new TeamPresenter();
   teamPresenter.setTmTeamView(new TmTeamView() {
    @Override
    public void onGetTmTeamInfo(boolean success, int resultCode, String errorMsg, long sysTeamId, BeanTmTeamInfo info) {

    }

    @Override
    public void onUpdateTmTeamInfo(boolean success, int resultCode, String errorMsg, BeanTmTeamInfo info) {
     if(isOut(mTeamTmEditView)){
      return;
     }
     if(!success){
      // Failures hand all four inputs back, so the view can see what the save attempted.
      mTeamTmEditView.onSaveTmEdit(false, resultCode, errorMsg, teamLeader, teamInfo, goal,real);
     }else{
      // Only the team info update of step 3 reaches this callback, so success always goes on to
      // step 4.
      saveTmEditStep(4, teamLeader, teamInfo, goal, real);
     }
    }

    @Override
    public void onGetTeamTurnover(boolean success, int resultCode, String errorMsg, BeanTeamTurnover turnover) {

    }

    @Override
    public void onUpdateTeamTurnover(boolean success, int resultCode, String errorMsg, BeanTeamTurnover turnover) {
     if(isOut(mTeamTmEditView)){
      return;
     }
     // Steps 1 and 2 both send a turnover update, so the captured step decides whether to go on to
     // the actual turnover or to team info.
     if(step == 1){
      if(!success){
       mTeamTmEditView.onSaveTmEdit(false, resultCode, errorMsg, teamLeader, teamInfo, goal,real);
      }else{
       saveTmEditStep(2, teamLeader, teamInfo, goal, real);
      }
     }else if(step == 2){
      if(!success){
       mTeamTmEditView.onSaveTmEdit(false, resultCode, errorMsg, teamLeader, teamInfo, goal,real);
      }else{
       saveTmEditStep(3, teamLeader, teamInfo, goal, real);
      }
     }
    }

    @Override
    public void onQueryTeamTurnovers(boolean success, int resultCode, String errorMsg, Boolean actual, String monthStart, int page, int pageCount, int total, List<BeanTeamTurnover> result) {

    }
   });

   // A null value skips its step at once, with no request and no callback, by calling the next
   // step directly.
   if(step == 1){
    if(goal != null){
     teamPresenter.updateTeamTurnover(goal);
    }else{
     saveTmEditStep(2, teamLeader, teamInfo, goal, real);
    }

   }else if(step == 2){
    if(real != null){
     teamPresenter.updateTeamTurnover(real);
    }else{
     saveTmEditStep(3, teamLeader, teamInfo, goal, real);
    }
   }else if(step == 3){
    if(teamInfo != null){
     teamPresenter.updateTmTeamInfo(teamInfo);
    }else{
     saveTmEditStep(4, teamLeader, teamInfo, goal, real);
    }
   }

  }else if(step == 4){
   // Step 4 updates only three fields of the leader: clientId, advantage and inferiority.
   final TeamMembersPresenter presenter = new TeamMembersPresenter();
   presenter.setTeamMembersView(new TeamMembersView() {
    @Override
    public void onQueryCntByTier(boolean success, int resultCode, String errorMsg, int tier, int count) {

    }

    @Override
    public void onQueryTeamMembers(boolean success, int resultCode, String errorMsg, long systemId, long teamId, int role, int pageNumber, int pageCount, int dataCount, List<BeanTeamMember> result, Object extra) {

    }

    @Override
    public void onUpdateTeamMember(boolean success, int resultCode, String errorMsg, Map<String, Object> props) {
     if(isOut(mTeamTmEditView)){
      return;
     }
     // This is the last step, so its own success flag and code become the result of the whole
     // save.
     mTeamTmEditView.onSaveTmEdit(success, resultCode, errorMsg, teamLeader, teamInfo, goal, real);
    }

    @Override
    public void onAddOrEditTeamMember(boolean success, int resultCode, String errorMsg, BeanTeamMember member, boolean isAdd) {

    }

    @Override
    public void onGetTmMemberInfo(boolean success, int resultCode, String errorMsg, long sysMemberId, BeanTeamMember member) {

    }

    @Override
    public void onQueryTeamMemberMe(boolean success, int resultCode, String errorMsg, BeanTeamMember result) {

    }
   });

   if(teamLeader != null){
    Map<String, Object> props = new HashMap<String, Object>();
    props.put("clientId", teamLeader.getClient_id());
    props.put("advantage", teamLeader.getAdvantage());
    props.put("inferiority", teamLeader.getInferiority());
    presenter.updateTeamMember(props);
   }else{
    if(isOut(mTeamTmEditView)){
     return;
    }
    // With no leader to update, the chain ends here and reports success with code 0 and a null
    // message, because every earlier step either succeeded or was skipped.
    mTeamTmEditView.onSaveTmEdit(true, 0, null, teamLeader, teamInfo, goal, real);
   }
  }


 }

 /**
  * Builds one turnover record and also fills the goal or actual month fields from the same id and
  * amount. For example, isActual true, tId 7 and pAmt 5000.0 set id 7, amount 5000.0, monthRealId
  * 7 and monthReal 5000.0, and leave the goal fields untouched.
  */
 public BeanTeamTurnover formTurnover(long sysId, long sysTeamId, String cycle, long tId,
   double pAmt, boolean isActual){
  BeanTeamTurnover turnover = new BeanTeamTurnover();
  turnover.setJy_system_id(sysId);
  turnover.setJy_system_team_id(sysTeamId);
  turnover.setPerformance_cycle(cycle);
  turnover.setId(tId);
  turnover.setPerformance_amount(pAmt);
  turnover.setIs_actual(isActual);
  if(isActual){
   turnover.setMonthRealId(tId);
   turnover.setMonthReal(pAmt);
  }else{
   turnover.setMonthGoalId(tId);
   turnover.setMonthGoal(pAmt);
  }
  return turnover;
 }

 /**
  * Both records are always built, so the null check in the private overload cannot fail when it is
  * reached from here.
  */
 public void saveTmMonthGoalAndReal(long sysId, long sysTeamId, String cycle, long gId, double gAmt,
   long rId, double rAmt){

  BeanTeamTurnover goal = formTurnover(sysId, sysTeamId, cycle, gId, gAmt, false);
  BeanTeamTurnover real = formTurnover(sysId, sysTeamId, cycle, rId, rAmt, true);

  saveTmMonthGoalAndReal(1, cycle, goal, real);

 }

 private void saveTmMonthGoalAndReal(final int step, final String cycle, final BeanTeamTurnover goal,
   final BeanTeamTurnover real){
  // Guard for direct calls to the private overload; it throws before any request is made.
  if(goal == null || real == null){
   throw new IllegalArgumentException("turnover should not be null");
  }
  TeamPresenter teamPresenter = new TeamPresenter();
  teamPresenter.setTmTeamView(new TmTeamView() {
   @Override
   public void onGetTmTeamInfo(boolean success, int resultCode, String errorMsg, long sysTeamId, BeanTmTeamInfo teamInfo) {

   }

   @Override
   public void onUpdateTmTeamInfo(boolean success, int resultCode, String errorMsg, BeanTmTeamInfo teamInfo) {

   }

   @Override
   public void onGetTeamTurnover(boolean success, int resultCode, String errorMsg, BeanTeamTurnover turnover) {

   }

   @Override
   public void onUpdateTeamTurnover(boolean success, int resultCode, String errorMsg, BeanTeamTurnover turnover) {
    if(isOut(mTeamTmMonthGoalView)){
     return;
    }

    // The goal is saved in step 1 and the actual amount in step 2. Success is reported only after
    // both succeed, using the second call's code and message.
    if(step == 1){
     if(!success){
      mTeamTmMonthGoalView.onSaveMonthGoalAndReal(false, resultCode, errorMsg, cycle, goal, real);
     }else{
      saveTmMonthGoalAndReal(2, cycle, goal, real);
     }
    }else if(step == 2){
     if(!success){
      mTeamTmMonthGoalView.onSaveMonthGoalAndReal(false, resultCode, errorMsg, cycle, goal, real);
     }else{
      mTeamTmMonthGoalView.onSaveMonthGoalAndReal(true, resultCode, errorMsg, cycle, goal, real);
     }
    }
   }

   @Override
   public void onQueryTeamTurnovers(boolean success, int resultCode, String errorMsg, Boolean actual, String monthStart, int page, int pageCount, int total, List<BeanTeamTurnover> result) {

   }
  });

  if(step == 1){
   teamPresenter.updateTeamTurnover(goal);
  }else if(step == 2){
   teamPresenter.updateTeamTurnover(real);
  }

 }

 public void queryMonthGoalReals(long sysTeamId, final String cycle){
  TeamPresenter teamPresenter = new TeamPresenter();
  teamPresenter.setTmTeamView(new TmTeamView() {
   @Override
   public void onGetTmTeamInfo(boolean success, int resultCode, String errorMsg, long sysTeamId, BeanTmTeamInfo teamInfo) {

   }

   @Override
   public void onUpdateTmTeamInfo(boolean success, int resultCode, String errorMsg, BeanTmTeamInfo teamInfo) {

   }

   @Override
   public void onGetTeamTurnover(boolean success, int resultCode, String errorMsg, BeanTeamTurnover turnover) {

   }

   @Override
   public void onUpdateTeamTurnover(boolean success, int resultCode, String errorMsg, BeanTeamTurnover turnover) {

   }

   @Override
   public void onQueryTeamTurnovers(boolean success, int resultCode, String errorMsg, Boolean actual, String monthStart, int page, int pageCount, int total, List<BeanTeamTurnover> result) {
    if(isOut(mTeamTmMonthGoalView)){
     return;
    }
    if(!success){
     // On failure, the view gets the fixed paging values 1, 0 and 0 and a null list.
     mTeamTmMonthGoalView.onQueryTurnovers(false, resultCode, errorMsg, 1, 0, 0, cycle, null);
    }else{
     afterQueryMonthGoalReals(resultCode, errorMsg, cycle, result);
    }
   }
  });
  // Sends the team id and cycle with null and the literals 1 and 100.
  teamPresenter.queryTurnovers(sysTeamId, null, cycle, 1, 100);

 }

 /**
  * Runs only after the caller's isOut check, so it uses the view directly. A null result becomes
  * an empty list, and the view still gets success with an empty list.
  */
 private void afterQueryMonthGoalReals(int resultCode, String errorMsg, String cycle,
   List<BeanTeamTurnover> result){
  if(result == null){
   result = new ArrayList<BeanTeamTurnover>();
  }
  // merge goal and actual entries of the same cycle into one item
  LinkedHashMap<String, BeanTeamTurnover> tTmap = new LinkedHashMap<String, BeanTeamTurnover>();
  for(BeanTeamTurnover tt : result){

   // The first record seen for a cycle becomes the merged item itself. It keeps its own id, amount
   // and actual flag, and its amount and id are also copied into the matching month fields.
   if(!tTmap.containsKey(tt.getPerformance_cycle())){
    if(tt.isIs_actual()){
     tt.setMonthReal(tt.getPerformance_amount());
     tt.setMonthRealId(tt.getId());
    }else{
     tt.setMonthGoal(tt.getPerformance_amount());
     tt.setMonthGoalId(tt.getId());
    }
    tTmap.put(tt.getPerformance_cycle(), tt);
   }else{
    // Later records of the same cycle only copy their amount and id into the first record's goal
    // or actual fields. For example, goal id 1 amount 100 followed by actual id 2 amount 80 in one
    // cycle give one item with monthGoal 100, monthGoalId 1, monthReal 80 and monthRealId 2. A
    // second record of the same kind overwrites the first.
    BeanTeamTurnover tt0 = tTmap.get(tt.getPerformance_cycle());
    if(tt0 != null){
     if(tt.isIs_actual()){
      tt0.setMonthReal(tt.getPerformance_amount());
      tt0.setMonthRealId(tt.getId());
     }else{
      tt0.setMonthGoal(tt.getPerformance_amount());
      tt0.setMonthGoalId(tt.getId());
     }
    }

   }

  }

  // LinkedHashMap keeps the cycles in the order they first appear in the query result.
  List<BeanTeamTurnover> list = new ArrayList<BeanTeamTurnover>(tTmap.values());
  // The paging values 1, 1 and 1 are fixed and are not taken from the query reply.
  mTeamTmMonthGoalView.onQueryTurnovers(true, resultCode, errorMsg, 1, 1, 1, cycle, list);
 }

 public void setTeamTmEditView(TeamTmEditView teamTmEditView) {
  this.mTeamTmEditView = teamTmEditView;
 }

 public void setTeamTmMonthGoalView(TeamTmMonthGoalView teamTmMonthGoalView) {
  this.mTeamTmMonthGoalView = teamTmMonthGoalView;
 }
}
