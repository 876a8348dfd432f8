/*
 * Shows the end-of-challenge result screen from data passed in the launching intent, and claims a
 * points award when the state asks for it. startThis packs a state code, an award id, start and
 * punch time strings and three parcelables into the intent, and onCreate reads them back. initView
 * then uses the state code to choose between the success and failure layouts, and loadData asks
 * ActivityPresenter for the award only when the state is 8. The presenter answers through the
 * ActivityDetailView callbacks. onGetAward shows a points dialog and moves the state to 9. The
 * share button builds a poster from the category's day value and the hours between the two time
 * strings.
 */
package com.lanreren.jianyi.ui.jeactivity.study300;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.localmodel.BeanActSignInData;
import com.lanreren.jianyi.localmodel.BeanActivityInfo;
import com.lanreren.jianyi.localmodel.BeanPersonJoin;
import com.lanreren.jianyi.model.BeanActivityCategoryJoin;
import com.lanreren.jianyi.ui.jeactivity.common.ActInfoFragment;
import com.lanreren.jianyi.ui.jeactivity.dialog.ActivityPointsEarnDlg;
import com.lanreren.jianyi.ui.jeactivity.presenter.ActivityPresenter;
import com.lanreren.jianyi.ui.jeactivity.share.SignInPostShareDialogFragment;
import com.lanreren.jianyi.ui.jeactivity.view.ActivityDetailView;
import com.lanreren.jianyi.ui.mall.ScoreMallHomeActivity;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.base.BaseActivityHasShare;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.widget.JeTitleBar;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 挑战成长300天结算
 */
public class Study300SettlementResultActivity extends BaseActivityHasShare implements ActivityDetailView {

    @BindView(R.id.bgImageView)
    ImageView mBgImageView;
    @BindView(R.id.resultImageView)
    ImageView mResultImageView;
    @BindView(R.id.settlementTextView)
    TextView mSettlementTextView;
    @BindView(R.id.successHintView)
    TextView mSuccessHintView;
    @BindView(R.id.failLayout)
    LinearLayout mFailLayout;
    @BindView(R.id.rankCupImageView)
    ImageView mRankCupImageView;
    @BindView(R.id.retailLabelView)
    TextView mRetailLabelView;
    @BindView(R.id.checkMyRankView)
    TextView mCheckMyRankView;
    @BindView(R.id.infoLayout)
    LinearLayout mInfoLayout;
    @BindView(R.id.goOnTextView)
    TextView mGoOnTextView;
    @BindView(R.id.shareTextView)
    TextView mShareTextView;
    @BindView(R.id.titleBar)
    JeTitleBar mTitleBar;

    /**
     * Registered with addPresenter in onCreate; its results come back through the
     * ActivityDetailView methods of this class.
     */
    private ActivityPresenter mActivityPresenter;

    /**
     * Only these two keys are constants. The other extra keys are string literals repeated in
     * startThis and onCreate, so a renamed key must change in both places.
     */
    private static final String EXTRA_PUNCH_TIME = "punch_time";
    private static final String EXTRA_START_TIME = "start_time";
    private BeanActivityInfo mInfo;
    private BeanActivityCategoryJoin mCategory;
    private BeanActSignInData mValue;
    /**
     * State code from the intent. isResultFit treats 5, 8 and 9 as success, loadData fetches the
     * award only for 8, and onGetAward sets it to 9 afterwards.
     */
    private int mState;
    private String mAwardId;
    private String mPunchTime, mStartTime;

    /**
     * onCreate reads back every extra written here. An intent built some other way yields state 0
     * and null fields, and initView then dereferences mCategory.
     */
    public static void startThis(Context context, int state, String awardId, String startTime, String punchTime, BeanActivityInfo info, BeanActivityCategoryJoin category, BeanActSignInData value) {
        Intent intent = new Intent(context, Study300SettlementResultActivity.class);
        intent.putExtra("act_state", state);
        intent.putExtra("award_id", awardId);
        intent.putExtra(EXTRA_PUNCH_TIME, punchTime);
        intent.putExtra(EXTRA_START_TIME, startTime);
        intent.putExtra("act_info", info);
        intent.putExtra("act_category", category);
        intent.putExtra("act_value", value);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before ButterKnife.bind, because binding looks up the views in
        // the window's content.
        setFullTranslucentStatusBar();
        setContentView(R.layout.activity_study300_settlement_result);
        ButterKnife.bind(this);

        mTitleBar.setup(this);

        // The presenter and its view are set before loadData, so the award callback has a
        // receiver.
        mActivityPresenter = new ActivityPresenter();
        mActivityPresenter.setActivityDetailView(this);
        addPresenter(mActivityPresenter);

        mInfo = getIntent().getParcelableExtra("act_info");
        mCategory = getIntent().getParcelableExtra("act_category");
        mValue = getIntent().getParcelableExtra("act_value");
        mState = getIntent().getIntExtra("act_state", 0);
        mAwardId = getIntent().getStringExtra("award_id");
        mPunchTime = getIntent().getStringExtra(EXTRA_PUNCH_TIME);
        mStartTime = getIntent().getStringExtra(EXTRA_START_TIME);

        // initView runs before loadData so that onGetAward updates views that are already
        // configured.
        initView();

        loadData();
    }

    private void initView() {
        // The info fragment is declared in the layout. If it is not found, the info section is
        // simply left unset.
        ActInfoFragment infoFragment = (ActInfoFragment) getSupportFragmentManager().findFragmentById(R.id.infoFragment);
        if (infoFragment != null) {
            infoFragment.setupView(mInfo, true, null, R.color.textColorMed);
        }

        boolean ret = isResultFit();
        mSettlementTextView.setText("挑战成长300天" + mCategory.getArgValue() + "天学习");

        if (ret) {
            // On success the share button and hint stay visible and the hint gets its text. On
            // failure the fail layout shows and both are hidden.
            updateAwardView();
            mFailLayout.setVisibility(View.INVISIBLE);
            mResultImageView.setVisibility(View.VISIBLE);
            mGoOnTextView.setText("继续挑战");
        } else {
            mFailLayout.setVisibility(View.VISIBLE);
            mResultImageView.setVisibility(View.INVISIBLE);
            mSuccessHintView.setVisibility(View.INVISIBLE);
            mGoOnTextView.setText("再接再厉，继续挑战");
            mShareTextView.setVisibility(View.INVISIBLE);
        }
    }

    @OnClick({R.id.rankCupImageView, R.id.retailLabelView, R.id.checkMyRankView, R.id.goOnTextView, R.id.shareTextView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rankCupImageView:
            case R.id.retailLabelView:
            case R.id.checkMyRankView:
                // All three rank views open the same rank list, keyed by activity type, activity
                // id and the category template's id.
                Study300RankListActivity.startThis(this, mInfo.getActType(), mInfo.getId(), mCategory.getTemplate().getId());
                break;
            case R.id.goOnTextView:
                finish();
                break;
            case R.id.shareTextView:
                shareResult();
                break;
            default:
                break;
        }
    }

    private void loadData() {
        // Any state other than 8 shows only the static result, with no network call.
        if (mState == 8) {
            mActivityPresenter.getAward(mInfo.getId(), mAwardId);
        }
    }

    private void shareResult() {
        // Storage permissions are requested before the share dialog is shown. A denial shows a
        // toast, and a cancel does nothing.
        performCodeWithPermission("该功能需要获取存储空间权限", new BaseActivity.PermissionCallback() {
            @Override
            public void hasPermission() {
                String day = mCategory.getArgValue();
                String punchHour = "0";
                // punchHour stays "0" when either time string is empty or when parsing throws.
                if (!TextUtils.isEmpty(mPunchTime) && !TextUtils.isEmpty(mStartTime)) {
                    try {
                        // The map is turned into JSON and parsed back into LocalMyDate, so Gson
                        // converts both strings to Date with its default date parsing. A format it
                        // cannot read throws and is caught.
                        Map<String, String> map = new HashMap<>();
                        map.put("start", mStartTime);
                        map.put("end", mPunchTime);
                        Gson gson = new Gson();
                        String json = gson.toJson(map);
                        LocalMyDate myDate = gson.fromJson(json, LocalMyDate.class);
                        // Milliseconds become hours. For example, 08:00 to 11:42 gives 3.7, which
                        // becomes "3". A value that is not positive keeps one decimal instead:
                        // -0.5 gives "-0.5" and 0 gives "0.0", using the default locale's decimal
                        // separator.
                        float nf = (myDate.end.getTime() - myDate.start.getTime()) / 1000.0f / 3600.0f;
                        if (nf > 0) {
                            punchHour = ((int) nf) + "";
                        } else {
                            punchHour = String.format(Locale.getDefault(), "%.1f", nf);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                SignInPostShareDialogFragment shareDialogFragment = SignInPostShareDialogFragment.newInstance(mInfo.getActType(), day, punchHour, "成长300天学习");
                shareDialogFragment.show(getSupportFragmentManager(), "share");
            }

            @Override
            public void noPermission() {
                JeToastUtil.toast(getString(R.string.share_fail_lack_permission));
            }

            @Override
            public void onCancel() {
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void updateAwardView() {
        // Only state 5 appends the suffix to the hint. Once onGetAward sets the state to 9, this
        // call drops the suffix.
        boolean isPoints = mState == 5;
        String text = "活动已达标";
        text += isPoints ? " 待活动结束后领取奖励" : "";
        mSuccessHintView.setText(text);
    }

    /**
     * The Gson target for the time round trip. The field names must match the map keys "start" and
     * "end".
     */
    class LocalMyDate {
        Date start;
        Date end;
    }

    /**
     * Decides the layout branch in initView. The state comes only from the intent at creation
     * time, so a later change to 9 does not re-run it.
     */
    private boolean isResultFit() {
        int state = mState;
        return state == 8 || state == 9 || state == 5;
    }

    /**
     * Kept so that a repeated award result first dismisses the earlier dialog, and so the click
     * listener can close it.
     */
    private ActivityPointsEarnDlg mEarnDlg;

    @Override
    public void onGetAward(boolean success, int code, String message, Object data) {
        if (success) {
            // The award value is parsed as a float and truncated, so "12.0" becomes "12". Text
            // that cannot be parsed is shown as it is.
            String points = data.toString();
            try {
                points = ((int) Float.parseFloat(points)) + "";
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (mEarnDlg != null) {
                mEarnDlg.dismiss();
            }
            mEarnDlg = new ActivityPointsEarnDlg(this, 1, points, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Continue closes the dialog. The mall view opens the mall but leaves the
                    // dialog open.
                    if (v.getId() == R.id.continueView) {
                        mEarnDlg.dismiss();
                    } else if (v.getId() == R.id.goPointsMallView) {
                        ScoreMallHomeActivity.startThis(Study300SettlementResultActivity.this);
                    }
                }
            });
            JeDialogUtil.getPopupWindow(this, mEarnDlg).show();

            // Moving to 9 keeps isResultFit true, and the updateAwardView call below clears the
            // hint suffix.
            mState = 9;
            updateAwardView();
        }
    }

    /**
     * These callbacks are required by ActivityDetailView, but this screen never requests these
     * results.
     */
    @Override
    public void onGetActivityCategories(boolean success, int code, String message, List<BeanActivityCategoryJoin> dataList) {

    }

    @Override
    public void onGetActivityDetail(boolean success, int code, String message, BeanActivityInfo data) {

    }

    @Override
    public void onGetActivityUserList(boolean success, int code, String message, int page, int totalPage, List<BeanPersonJoin> data) {

    }

    @Override
    protected String getWhatShare() {
        // Label that this screen hands to the sharing base class.
        return "活动结果";
    }
}
