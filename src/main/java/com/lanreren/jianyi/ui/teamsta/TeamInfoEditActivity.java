/*
 * Loads and edits one team's sheet: the team's strengths, weaknesses, urgent issues and needed
 * help, whether thinking is aligned, the current member's own strengths and weaknesses, and the
 * current month's turnover goal and actual. Every load sends three requests at once, for the team
 * info, the month turnover and the current member. Each response fills its own fields and reports
 * to afterFetch, which counts them down through mPending and then shows either the form or a retry
 * error. The loaded beans are kept in fields so that submit can write the edited text back into
 * them and send team info, member, goal and actual together in one saveTmEdit call. A successful
 * save closes the screen.
 */
package com.lanreren.jianyi.ui.teamsta;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.lanreren.jianyi.databinding.ActivityTeamInfoEditBinding;
import com.lanreren.jianyi.model.BeanTeamMember;
import com.lanreren.jianyi.ui.teamsta.dialog.PopupTmMonthGoalShow;
import com.lanreren.jianyi.ui.teamsta.presenter.TeamMembersPresenter;
import com.lanreren.jianyi.ui.teamsta.presenter.TeamTmEditPresenter;
import com.lanreren.jianyi.ui.teamsta.view.TeamMembersView;
import com.lanreren.jianyi.ui.teamsta.view.TeamTmEditView;
import com.lanreren.jianyi.ui.teamsta.view.TeamTmMonthGoalView;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.model.BeanTeamTurnover;
import com.lanreren.libshare.model.BeanTmTeamInfo;
import com.lanreren.libshare.team.presenter.TeamPresenter;
import com.lanreren.libshare.team.view.TmTeamView;
import com.lanreren.libshare.util.JeToastUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The team leader's sheet of the team: strengths and weaknesses of team and leader, what to solve
 * and what help is needed, whether thinking is aligned, and this month's turnover goal and actual.
 */
public class TeamInfoEditActivity extends BaseActivity implements TmTeamView, TeamMembersView, TeamTmEditView, TeamTmMonthGoalView {
    /**
     * Keys for the intent extras read in onCreate; a missing extra gives 0.
     */
    private static final String EXTRA_SYS_ID = "sys_id";
    private static final String EXTRA_TEAM_ID = "team_id";

    public static void startThis(Context context, long sysId, long teamId) {
        Intent intent = new Intent(context, TeamInfoEditActivity.class);
        intent.putExtra(EXTRA_SYS_ID, sysId);
        intent.putExtra(EXTRA_TEAM_ID, teamId);
        context.startActivity(intent);
    }

    private ActivityTeamInfoEditBinding mBinding;
    private TeamPresenter mTeamPresenter;
    private TeamMembersPresenter mMembersPresenter;
    private TeamTmEditPresenter mEditPresenter;
    private KProgressHUD mKProgressHUD;

    private long mSysId;
    private long mTeamId;
    private String mMonth;
    private BeanTmTeamInfo mTeamInfo;
    private BeanTeamTurnover mTurnover;
    private BeanTeamMember mLeader;
    /**
     * Null until the user picks an option or the loaded info supplies a value; submit refuses to
     * continue while it is null, and false also reveals the reason field.
     */
    private Boolean mThoughtOk;
    /**
     * Number of the three load requests still outstanding; loadData sets it to 3 and afterFetch
     * decrements it once per response.
     */
    private int mPending;
    /**
     * Set by any failed load response, so a later success among the same three cannot hide the
     * error view.
     */
    private boolean mLoadFailed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityTeamInfoEditBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mSysId = getIntent().getLongExtra(EXTRA_SYS_ID, 0);
        mTeamId = getIntent().getLongExtra(EXTRA_TEAM_ID, 0);
        // Current month as a four-digit year, a dash and a two-digit month. It is used for both
        // labels, the turnover query and the saved turnover records, and it is fixed at creation,
        // so the form always edits the month in which the screen was opened.
        mMonth = new SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(new Date());

        mTeamPresenter = new TeamPresenter();
        mTeamPresenter.setTmTeamView(this);
        mMembersPresenter = new TeamMembersPresenter();
        mMembersPresenter.setTeamMembersView(this);
        mEditPresenter = new TeamTmEditPresenter();
        mEditPresenter.setTeamTmEditView(this);
        mEditPresenter.setTeamTmMonthGoalView(this);
        addPresenter(mTeamPresenter, mMembersPresenter, mEditPresenter);
        mKProgressHUD = new KProgressHUD(this);

        mBinding.titleBar.setup(this, "团队信息");
        mBinding.goalSetMonthView.setText(mMonth);
        mBinding.realTurnoverMonthView.setText(mMonth);
        mBinding.lecRecyclerView.setVisibility(View.GONE);
        // Only pull-to-refresh is used, and it repeats the full three-request load.
        mBinding.smartRefreshLayout.setEnableLoadMore(false);
        mBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> loadData());
        initListener();
        loadData();
    }

    private void initListener() {
        mBinding.thoughtOkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setThoughtOk(true);
            }
        });
        mBinding.thoughtNotOkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setThoughtOk(false);
            }
        });
        View.OnClickListener monthClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JeDialogUtil.getPopupWindow(TeamInfoEditActivity.this, new PopupTmMonthGoalShow(TeamInfoEditActivity.this,
                        mSysId, mTeamId, mMonth, new PopupTmMonthGoalShow.OnActionListener() {
                    @Override
                    public void onShowMonthChanged(PopupTmMonthGoalShow popup, String month, BeanTeamTurnover goal, BeanTeamTurnover real) {
                        // When the popup's callback reports this screen's month, the turnover is
                        // queried again; mPending is 0 by then, so onGetTeamTurnover refills the
                        // amounts without touching the load counter.
                        if (TextUtils.equals(month, mMonth)) {
                            mEditPresenter.queryMonthGoalReals(mTeamId, mMonth);
                        }
                    }
                })).show();
            }
        };
        // Both month labels open the same popup.
        mBinding.goalSetMonthView.setOnClickListener(monthClick);
        mBinding.realTurnoverMonthView.setOnClickListener(monthClick);
        mBinding.submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    /**
     * Takes a Boolean so that null can clear the choice: both options become unselected and the
     * reason field is hidden, which happens when the loaded info has no value.
     */
    private void setThoughtOk(Boolean ok) {
        mThoughtOk = ok;
        mBinding.thoughtOkView.setSelected(Boolean.TRUE.equals(ok));
        mBinding.thoughtNotOkView.setSelected(Boolean.FALSE.equals(ok));
        mBinding.thoughtNotOkReasonLayout.setVisibility(Boolean.FALSE.equals(ok) ? View.VISIBLE : View.GONE);
    }

    private void loadData() {
        mBinding.emptyView.show(true);
        // The counter is set before any request is sent, so a response that arrives quickly still
        // counts down from 3.
        mPending = 3;
        mLoadFailed = false;
        mTeamPresenter.getTmTeamInfo(mTeamId);
        mEditPresenter.queryMonthGoalReals(mTeamId, mMonth);
        mMembersPresenter.queryTeamMemberMe();
    }

    /**
     * For example, if team info fails first, the error view appears at once with mPending at 2;
     * the two later successes bring it to 0 but leave the error showing because mLoadFailed is
     * set. Retry calls loadData, which resets both fields.
     */
    private void afterFetch(boolean success, String msg) {
        mPending--;
        if (!success) {
            mLoadFailed = true;
            mBinding.smartRefreshLayout.finishRefresh();
            mBinding.emptyView.showError(msg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadData();
                }
            });
            return;
        }
        // The form is shown only when all three responses have arrived and none failed.
        if (mPending <= 0 && !mLoadFailed) {
            mBinding.smartRefreshLayout.finishRefresh();
            mBinding.emptyView.hide();
        }
    }

    private static String amountStr(double amount) {
        // Whole numbers lose the fraction: 1200.0 gives "1200", while 12.5 stays "12.5".
        return amount == (long) amount ? String.valueOf((long) amount) : String.valueOf(amount);
    }

    /**
     * Blank text counts as 0 and unparsable text returns -1; submit treats -1 as invalid, together
     * with any negative number typed in, such as "-5".
     */
    private static double parseAmount(String text) {
        try {
            return TextUtils.isEmpty(text) ? 0 : Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static String text(android.widget.EditText editText) {
        return editText.getText().toString().trim();
    }

    private void submit() {
        // Alignment must be chosen before anything else is validated or sent.
        if (mThoughtOk == null) {
            JeToastUtil.toast("请选择思想是否统一");
            return;
        }
        double goalAmt = parseAmount(text(mBinding.goalSetEditText));
        double realAmt = parseAmount(text(mBinding.realTurnoverEditText));
        if (goalAmt < 0 || realAmt < 0) {
            JeToastUtil.toast("请输入正确的金额");
            return;
        }
        // Reuses the loaded team info bean so that fields the form does not edit are sent back as
        // loaded; a new bean is created only when nothing was loaded.
        BeanTmTeamInfo info = mTeamInfo == null ? new BeanTmTeamInfo() : mTeamInfo;
        info.setJySystemId(mSysId);
        info.setJySystemTeamId(mTeamId);
        info.setAdvantage(text(mBinding.teamAdvantageEditText));
        info.setInferiority(text(mBinding.teamShortageEditText));
        info.setThingsToSolveHurry(text(mBinding.thingsToSolveEditText));
        info.setSysHelpNeeded(text(mBinding.sysHelpNeedEditText));
        info.setThoughtConsistency(mThoughtOk);
        // The reason is saved only when thinking is not aligned; an aligned answer sets it to
        // null.
        info.setArgVal3(mThoughtOk ? null : text(mBinding.thoughtNotOkReasonEditText));

        // If the member query failed or returned nothing, leader stays null, no member text is
        // written, and null is passed to saveTmEdit.
        BeanTeamMember leader = mLeader;
        if (leader != null) {
            leader.setAdvantage(text(mBinding.leaderAdvantageEditText));
            leader.setInferiority(text(mBinding.leaderShortageEditText));
        }
        // Ids of the existing goal and actual records, or 0 when no turnover was loaded. Both
        // records get the same team and month, and the last argument of formTurnover is false for
        // the goal and true for the actual.
        long goalId = mTurnover == null ? 0 : mTurnover.getMonthGoalId();
        long realId = mTurnover == null ? 0 : mTurnover.getMonthRealId();
        BeanTeamTurnover goal = mEditPresenter.formTurnover(mSysId, mTeamId, mMonth, goalId, goalAmt, false);
        BeanTeamTurnover real = mEditPresenter.formTurnover(mSysId, mTeamId, mMonth, realId, realAmt, true);
        // The progress HUD stays up until onSaveTmEdit dismisses it, on success or failure.
        mKProgressHUD.show();
        mEditPresenter.saveTmEdit(leader, info, goal, real);
    }

    @Override
    public void onGetTmTeamInfo(boolean success, int code, String msg, long teamId, BeanTmTeamInfo info) {
        if (success && info != null) {
            mTeamInfo = info;
            mBinding.teamAdvantageEditText.setText(info.getAdvantage());
            mBinding.teamShortageEditText.setText(info.getInferiority());
            mBinding.thingsToSolveEditText.setText(info.getThingsToSolveHurry());
            mBinding.sysHelpNeedEditText.setText(info.getSysHelpNeeded());
            // Passes the loaded value through unchanged, null included.
            setThoughtOk(info.getThoughtConsistency());
            if (Boolean.FALSE.equals(info.getThoughtConsistency())) {
                // The reason text is filled only for a stored false; otherwise the field keeps
                // whatever it held.
                mBinding.thoughtNotOkReasonEditText.setText(info.getArgVal3());
            }
        }
        afterFetch(success, msg);
    }

    @Override
    public void onGetTeamTurnover(boolean success, int code, String msg, BeanTeamTurnover turnover) {
        if (success && turnover != null) {
            // Kept so that submit can reuse the goal and actual record ids.
            mTurnover = turnover;
            mBinding.goalSetEditText.setText(amountStr(turnover.getMonthGoal()));
            mBinding.realTurnoverEditText.setText(amountStr(turnover.getMonthReal()));
        }
        // Only a response that belongs to a load in progress counts toward afterFetch; a query
        // sent later from the month popup arrives with mPending at 0 and only refreshes the
        // amounts.
        if (mPending > 0) {
            afterFetch(success, msg);
        }
    }

    @Override
    public void onQueryTurnovers(boolean success, int code, String msg, int page, int pageCount, int total, String cycle,
                                 List<BeanTeamTurnover> list) {
        // Turnover query results arrive as a list; the first element, or null for an empty or
        // missing list, is handled exactly like a single turnover response.
        onGetTeamTurnover(success, code, msg, list == null || list.isEmpty() ? null : list.get(0));
    }

    @Override
    public void onSaveMonthGoalAndReal(boolean success, int code, String msg, String cycle, BeanTeamTurnover goal,
                                       BeanTeamTurnover real) {
    }

    @Override
    public void onQueryTeamMemberMe(boolean success, int code, String msg, BeanTeamMember me) {
        if (success && me != null) {
            mLeader = me;
            mBinding.leaderAdvantageEditText.setText(me.getAdvantage());
            mBinding.leaderShortageEditText.setText(me.getInferiority());
        }
        afterFetch(success, msg);
    }

    @Override
    public void onSaveTmEdit(boolean success, int code, String msg, BeanTeamMember memberInfo, BeanTmTeamInfo teamInfo,
                             BeanTeamTurnover goal, BeanTeamTurnover real) {
        mKProgressHUD.dismiss();
        if (!success) {
            // Shows the server message if there is one, otherwise a generic save-failed text; the
            // form stays open so the user can try again.
            JeToastUtil.toast(TextUtils.isEmpty(msg) ? "保存失败" : msg);
            return;
        }
        JeToastUtil.toast("保存成功");
        finish();
    }

    /**
     * The remaining interface callbacks are left empty on this screen.
     */
    @Override
    public void onUpdateTmTeamInfo(boolean success, int code, String msg, BeanTmTeamInfo info) {
    }

    @Override
    public void onUpdateTeamTurnover(boolean success, int code, String msg, BeanTeamTurnover turnover) {
    }

    @Override
    public void onQueryTeamTurnovers(boolean success, int code, String msg, Boolean isActual, String cycle, int page,
                                     int pageCount, int total, List<BeanTeamTurnover> list) {
    }

    @Override
    public void onQueryTeamMembers(boolean success, int code, String msg, long systemId, long systemTeamId, int role,
                                   int pn, int pageCount, int dataCount, List<BeanTeamMember> list, Object tag) {
    }

    @Override
    public void onGetTmMemberInfo(boolean success, int code, String msg, long clientId, BeanTeamMember member) {
    }

    @Override
    public void onUpdateTeamMember(boolean success, int code, String msg, Map<String, Object> params) {
    }

    @Override
    public void onQueryCntByTier(boolean success, int code, String msg, int tier, int cnt) {
    }

    @Override
    public void onAddOrEditTeamMember(boolean success, int code, String msg, BeanTeamMember member, boolean isAdd) {
    }
}
