/*
 * Shows the result of one body-fat weigh-in for the current member and lets the user save it,
 * weigh again or leave. The caller passes the member id and the measurement as JSON; onCreate
 * parses it, checks the id against the presenter's current member and renders it. Saving goes
 * through uploadData to the presenter's addWeightData, and onAddMemberWeightData copies weight and
 * fat into the cached member and hides the save controls. Weighing again finishes with RESULT_OK;
 * cancel and back finish with RESULT_CANCELED.
 */
package com.lanreren.jianyi.ui.weight;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lanreren.jianyi.databinding.ActivityWeightingResultBinding;
import com.lanreren.jianyi.inferior.stats.StatsEventHelper;
import com.lanreren.jianyi.jeutil.JeWeightUtil;
import com.lanreren.jianyi.localmodel.BeanFatScaleAssessData;
import com.lanreren.jianyi.localmodel.BeanFatScaleRecord;
import com.lanreren.jianyi.model.BeanDurationFatChangeWrap;
import com.lanreren.jianyi.model.BeanWtMember;
import com.lanreren.jianyi.ui.weight.presenter.WtLotteryPresenter;
import com.lanreren.jianyi.ui.weight.presenter.WtMemberSharePresenter;
import com.lanreren.jianyi.ui.weight.view.WtMemberShareView;
import com.lanreren.libcore.util.JeTimeUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.util.JeActionUtil;
import com.lanreren.libshare.util.JeToastUtil;

import java.util.List;

public class WtMemberWtingResultActivity extends BaseActivity implements WtMemberShareView {
    private ActivityWeightingResultBinding mBinding;
    private WtMemberSharePresenter mPresenter;
    private KProgressHUD mKProgressHUD;
    private BeanFatScaleAssessData mFatData;
    /**
     * Extra key shared by startThisForResult and onCreate; the measurement travels as a Gson JSON
     * string.
     */
    private static final String EXTRA_FAT_DATA_JSON = "fat_data_json";
    private long mMemberId;

    public static void startThisForResult(Activity activity, long id, BeanFatScaleAssessData fatData, int requestCode) {
        Intent intent = new Intent(activity, WtMemberWtingResultActivity.class);
        intent.putExtra("extra_id", id);
        Gson gson = new Gson();
        // A null fatData is written as the JSON text null, which onCreate parses back to null and
        // then replaces with an empty bean.
        intent.putExtra(EXTRA_FAT_DATA_JSON, gson.toJson(fatData));
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityWeightingResultBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mPresenter = new WtMemberSharePresenter();
        mPresenter.setView(this);
        addPresenter(mPresenter);

        String json = getIntent().getStringExtra(EXTRA_FAT_DATA_JSON);
        // A missing or empty string throws before any parsing.
        if (TextUtils.isEmpty(json)) {
            throw new IllegalArgumentException("json is null");
        }

        Gson gson = new Gson();
        mFatData = gson.fromJson(json, BeanFatScaleAssessData.class);
        mMemberId = getIntent().getLongExtra("extra_id", 0);
        // 0 is the default for a missing id; the id must also match the presenter's current
        // member, which the rest of the page reads.
        if (mMemberId == 0 || mPresenter.getMemberAct() == null || mPresenter.getMemberAct().getId() != mMemberId) {
            throw new IllegalArgumentException("member check wrong");
        }

        if (mFatData == null) {
            mFatData = new BeanFatScaleAssessData();
        }

        initView();
        initListener();
        loadData();

        StatsEventHelper.addEventStats(this, "memberWtScaleResult");
    }

    private void initView() {
        mBinding.titleBar.setTitle(JeWeightUtil.getTitleUserName(mPresenter.getMemberAct().getName(), 0));
        mKProgressHUD = new KProgressHUD(this);

        mBinding.wtResultView.setup(mFatData, true, true);
        JeActionUtil.playSound(30);
    }

    private void initListener() {
        mBinding.titleBar.setup(this);
        mBinding.reWeightingView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reWeighting();
            }
        });

        mBinding.cancelWtView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mBinding.saveWtView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkAndUploadData();
            }
        });
    }

    private void loadData() {
    }

    private void checkAndUploadData() {
        // Saves the measurement with water 0 and the progress HUD shown.
        uploadData(mFatData.getWeight(), mFatData.getBodyFatPercentage(), mFatData.getResistance(), true);
    }

    private void uploadData(double wt, double fat, int resistance, boolean showTipAlert) {
        // Weight and fat pass through float, so they reach the presenter at float precision: 65.3
        // arrives as about 65.30000305.
        uploadData((float) wt, (float) fat, 0, resistance, showTipAlert);
    }

    /**
     * Package-visible so WeightingConfirmListener can supply a water value. showTipAlert controls
     * the HUD, and onAddMemberWeightData reads the HUD state to decide whether to show the success
     * toast.
     */
    final void uploadData(double weight, double fat, double water, int resistance, boolean showTipAlert) {
        if (showTipAlert) {
            mKProgressHUD.show();
        }
        BeanWtMember member = mPresenter.getMemberAct();
        // An age of 0 is filled in from the birthday when one exists and is written onto the
        // shared member object; if calcAge throws, the upload still goes ahead with age 0.
        if (member.getAge() == 0) {
            try {
                if (!TextUtils.isEmpty(member.getBirthday())) {
                    member.setAge(JeTimeUtil.calcAge(member.getBirthday()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        mPresenter.addWeightData(
                mMemberId,
                weight,
                fat, water,
                member.getSexInt(),
                member.getAge(),
                member.getHeight(),
                resistance,
                2, null, mFatData.getDeviceId()
        );
    }

    private void quitWeighting() {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    private void reWeighting() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * finish() does not stop this method, so the lottery page still starts after RESULT_CANCELED
     * is set; it opens when the remaining count is positive or exactly -1.
     */
    private void goWtLottery() {
        quitWeighting();
        int left = new WtLotteryPresenter().getTodayLotteryLeftCnt();
        if (left > 0 || left == -1) {
            WtLotteryV2Activity.startThis(this);
        }
    }

    /**
     * Replaces the default back behavior, so back always reports RESULT_CANCELED.
     */
    @Override
    public void onBackPressed() {
        quitWeighting();
    }

    @Override
    public void onAddMemberWeightData(boolean isOk, int resultCode, String msg, BeanFatScaleRecord record) {
        // Read before dismiss, since dismissing changes isShowing; no toast appears when the HUD
        // was never shown.
        boolean showToast = mKProgressHUD.isShowing();
        mKProgressHUD.dismiss();
        if (!isOk) {
            JeToastUtil.toast(msg);
            return;
        } else {
            if (showToast) {
                JeToastUtil.toast("保存成功");
            }
            // The cached member takes weight and fat from mFatData rather than from the uploaded
            // arguments and is flagged for update. The save button's whole container is then
            // hidden, so the same result cannot be saved twice.
            mPresenter.getMemberAct().setWeight(mFatData.getWeight());
            mPresenter.getMemberAct().setBodyFat(mFatData.getBodyFatPercentage());
            mPresenter.getMemberAct().setDataNeedUpdate(true);
            ((ViewGroup) mBinding.saveWtView.getParent()).setVisibility(View.GONE);
        }
    }

    /**
     * This and the remaining callbacks are required by WtMemberShareView but unused on this page.
     */
    @Override
    public void onAddWtMember(boolean isOk, int resultCode, String msg, BeanWtMember wtMember) {

    }

    @Override
    public void onDeleteMemberRecord(boolean isOk, int resultCode, String msg, long id, int position) {

    }

    @Override
    public void onDeleteWtMember(boolean isOk, int resultCode, String msg, BeanWtMember wtMember, int position) {

    }

    @Override
    public void onGetMemberOneDayRecords(boolean isOk, int resultCode, String msg, String day, List<BeanFatScaleRecord> data) {

    }

    @Override
    public void onGetWtMemberById(boolean isOk, int resultCode, String msg, long id, BeanWtMember wtMember) {

    }

    @Override
    public void onGetWtMembers(boolean isOk, int resultCode, String msg, int page, int pageCount, int dataCount, List<BeanWtMember> list, String keyword, int sex, String tags) {

    }

    @Override
    public void onUpdateWtMember(boolean isOk, int resultCode, String msg, BeanWtMember wtMember) {

    }

    @Override
    public void onGetMemberRecordsEachDay(boolean isOk, int resultCode, String msg, Boolean isFirst, String startDate, String endDate, int page, int pageCount, int dataCount, List<BeanFatScaleRecord> data) {

    }

    @Override
    public void onGetSumChangeOfDuration(boolean isOk, int resultCode, String msg, int duration, BeanDurationFatChangeWrap.BeanFatSumChangeOfDuration sumChange, List<BeanFatScaleRecord> recordList) {

    }
}
