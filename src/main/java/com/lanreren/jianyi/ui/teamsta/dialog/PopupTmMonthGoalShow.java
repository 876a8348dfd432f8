/*
 * Centered popup that loads one team's goal and actual turnover for a month, lets the user edit
 * both or switch month, and reports the result through OnActionListener. It serves as the
 * TeamTmMonthGoalView of its own TeamTmEditPresenter. loadForMonth asks the presenter for mMonth,
 * and onQueryTurnovers stores the first record in mTurnover. submit then uses that record's ids
 * and stored values to choose between a save request and a local hand-off. A save is asynchronous
 * and completes in onSaveMonthGoalAndReal.
 */
package com.lanreren.jianyi.ui.teamsta.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jianyi.jelibrary.util.ScreenUtil;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lxj.xpopup.core.CenterPopupView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.ui.teamsta.presenter.TeamTmEditPresenter;
import com.lanreren.jianyi.ui.teamsta.view.TeamTmMonthGoalView;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.model.BeanTeamTurnover;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.util.SoftKeyboardUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PopupTmMonthGoalShow extends CenterPopupView implements View.OnClickListener, TeamTmMonthGoalView {
    public interface OnActionListener{
        /**
         * Receives the month plus goal and actual records, either returned by a successful save or
         * built locally when nothing changed. The popup passes itself first.
         */
        void onShowMonthChanged(PopupTmMonthGoalShow popupTmMonthGoalShow, String month, BeanTeamTurnover goal, BeanTeamTurnover real);
    }

    private Activity mActivity;
    private OnActionListener mOnActionListener;
    private KProgressHUD mKProgressHUD;
    private TextView mTitleView;
    private ImageView mCloseImageView;
    private View mSubmitView;
    private TextView mMonthTextView;
    private EditText mGoalEditText;
    private EditText mRealEditTExt;
    private JeEmptyView mEmptyView;
    private String mMonth;

    /**
     * A zero team id makes loadForMonth dismiss the popup, and a zero in either id makes submit
     * throw.
     */
    private long mSysId;
    private long mTeamId;
    private TeamTmEditPresenter mTmEditPresenter;
    /**
     * Holds the record last loaded for mMonth, or null when none exists. Its ids and values steer
     * submit.
     */
    private BeanTeamTurnover mTurnover;

    public PopupTmMonthGoalShow(Activity activity, long sysId, long teamId, String month, OnActionListener onActionListener) {
        super(activity);

        mActivity = activity;
        mOnActionListener = onActionListener;
        mSysId = sysId;
        mTeamId = teamId;
        mMonth = month;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_tm_goal_month_show;
    }

    @Override
    protected void onCreate(){
        super.onCreate();

        mKProgressHUD = new KProgressHUD(mActivity);

        mTitleView = findViewById(R.id.titleTextView);
        mCloseImageView = findViewById(R.id.closeImageView);
        mSubmitView = findViewById(R.id.submitView);
        mMonthTextView = findViewById(R.id.monthTextView);
        mGoalEditText = findViewById(R.id.goalEditText);
        mRealEditTExt = findViewById(R.id.realEditText);
        mEmptyView = findViewById(R.id.emptyView);

        mCloseImageView.setOnClickListener(this);
        mSubmitView.setOnClickListener(this);
        mMonthTextView.setOnClickListener(this);

        // This view must be attached before loadForMonth runs, because the query result comes back
        // through onQueryTurnovers.
        mTmEditPresenter = new TeamTmEditPresenter();
        mTmEditPresenter.setTeamTmMonthGoalView(this);

        loadForMonth();
    }

    @Override
    public void onClick(View v) {
        if (v == mCloseImageView){
            dismiss();
        }
        else if (v == mSubmitView){
            submit();
        }
        else if (v == mMonthTextView){
            showPickTime("选择月份", (TextView)v);
        }
    }

    private void loadForMonth(){
        // Without a month or team there is nothing to query, so the popup closes instead of
        // showing an empty form.
        if ((TextUtils.isEmpty(mMonth)) || (mTeamId == 0)){
            dismiss();
            return;
        }

        // The empty view covers the form while loading. afterGetData, or the error state set in
        // onQueryTurnovers, replaces it.
        mEmptyView.show(true);
        mMonthTextView.setText(mMonth);
        mTmEditPresenter.queryMonthGoalReals(mTeamId, mMonth);
    }

    private void afterGetData(BeanTeamTurnover turnover){
        mEmptyView.hide();

        mTurnover = turnover;

        // With no record, both fields are cleared, and submit treats the stored values and ids as
        // 0.
        if (turnover == null){
            mGoalEditText.setText("");
            mRealEditTExt.setText("");
        }
        else{
            mGoalEditText.setText(formatData(turnover.getMonthGoal()));
            mRealEditTExt.setText(formatData(turnover.getMonthReal()));
            mTitleView.requestFocus();
        }
    }

    /**
     * One decimal place with a decimal point in every locale, e.g. 1234.56 shows "1234.6", so
     * the text parses with Double.parseDouble on submit.
     */
    private String formatData(double monthData){
        return String.format(Locale.US, "%.1f", monthData);
    }

    private void submit(){
        // Throws rather than sending a save with a zero system or team id.
        if ((mSysId == 0) || (mTeamId == 0)){
            throw new IllegalArgumentException("sysId or teamId is 0");
        }

        dismissOrHideSoftInput();

        String goalStr = mGoalEditText.getText().toString().trim();
        String realStr = mRealEditTExt.getText().toString().trim();
        // A blank field counts as 0. Text that Double.parseDouble rejects shows a toast and
        // returns without saving.
        double goal = 0;
        double real = 0;

        try{
            if (!TextUtils.isEmpty(goalStr)){
                goal = Double.parseDouble(goalStr);
            }

            if (!TextUtils.isEmpty(realStr)){
                real = Double.parseDouble(realStr);
            }
        }
        catch(Exception e){
            e.printStackTrace();
            JeToastUtil.toast("只能输入数字和小数点");
            return;
        }

        long goalId = 0;
        long realId = 0;

        if (mTurnover != null){
            goalId = mTurnover.getMonthGoalId();
            realId = mTurnover.getMonthRealId();
        }

        double originalGoal = mTurnover == null ? 0 : mTurnover.getMonthGoal();
        double originalReal = mTurnover == null ? 0 : mTurnover.getMonthReal();

        // Text left as prefilled keeps the stored value instead of its rounded display.
        if (mTurnover != null && goalStr.equals(formatData(originalGoal))){
            goal = originalGoal;
        }
        if (mTurnover != null && realStr.equals(formatData(originalReal))){
            real = originalReal;
        }

        // Compares exactly against the stored values. For example, a stored goal of 1234.56 shows
        // as "1234.6", and leaving it untouched restores 1234.56 above, so if the actual figure is
        // also unchanged no save is sent. With no record, any non-zero entry triggers a save.
        if ((originalGoal != goal) || (originalReal != real)){
            // The progress HUD stays up until onSaveMonthGoalAndReal dismisses it.
            mKProgressHUD.show();
            mTmEditPresenter.saveTmMonthGoalAndReal(mSysId, mTeamId, mMonth, goalId, goal, realId, real);
        }
        else{
            // Nothing changed, so the records are built locally from the existing ids and values.
            // The last argument is false for the goal and true for the actual figure.
            BeanTeamTurnover goalTurnover = mTmEditPresenter.formTurnover(mSysId, mTeamId, mMonth, goalId, goal, false);
            BeanTeamTurnover realTurnover = mTmEditPresenter.formTurnover(mSysId, mTeamId, mMonth, realId, real, true);

            submitAfterwards(goalTurnover, realTurnover);
        }
    }

    private void submitAfterwards(BeanTeamTurnover goal, BeanTeamTurnover real){
        // The popup dismisses only when a listener is set. Without one, it stays open after
        // submit.
        if (mOnActionListener != null){
            mOnActionListener.onShowMonthChanged(this, mMonth, goal, real);
            dismiss();
        }
    }

    private void showPickTime(String title, final TextView tv){
        SoftKeyboardUtil.hideSoftKeyboard(tv);

        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");

        // Only the year and month columns are enabled. Picking a month replaces mMonth and
        // reloads, so a later submit works against the newly loaded record.
        TimePickerView pvTime = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                String dateStr = format.format(date);
                tv.setText(dateStr);

                mMonth = dateStr;
                loadForMonth();
            }
        })
                .setTitleText(title)
                .setType(new boolean[]{true, true, false, false, false, false})
                .build();
        pvTime.show();
    }

    @Override
    public void onSaveMonthGoalAndReal(boolean success, int errorCode, String msg, String cycle, BeanTeamTurnover goal, BeanTeamTurnover real){
        mKProgressHUD.dismiss();

        // On failure, the presenter's message is toasted and the popup stays open for another try.
        if (!success){
            JeToastUtil.toast(msg);
        }
        else{
            JeToastUtil.toast("保存成功");
            submitAfterwards(goal, real);
        }
    }

    @Override
    public void onQueryTurnovers(boolean success, int errorCode, String msg, int pageNo, int pageCount, int total, String cycle, List<BeanTeamTurnover> turnovers){
        // A failed query shows the message with a retry that calls loadForMonth again. On success
        // only the first turnover is used, and an empty list becomes null.
        if (!success){
            mEmptyView.showErrorOnlyText(msg, new OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadForMonth();
                }
            });
        }
        else{
            afterGetData(turnovers.size() > 0 ? turnovers.get(0) : null);
        }
    }

    @Override
    protected int getMaxWidth(){
        // Width and max width are both the first value of ScreenUtil.getScreenSize minus 60 dp in
        // pixels. Max height is derived the same way from the second value.
        return ScreenUtil.getScreenSize(mActivity)[0] - ScreenUtil.dp2px(mActivity, 60);
    }

    @Override
    protected int getPopupWidth(){
        return ScreenUtil.getScreenSize(mActivity)[0] - ScreenUtil.dp2px(mActivity, 60);
    }

    @Override
    protected int getMaxHeight(){
        return ScreenUtil.getScreenSize(mActivity)[1] - ScreenUtil.dp2px(mActivity, 60);
    }
}
