/*
 * Shows a finished scale measurement and lets the user save it to the server or leave. The caller
 * passes the measurement as Gson JSON through startThisForResult. onCreate parses it into
 * mFatData, makes this activity the WeightDataPresenter's view, and renders the result. Saving
 * goes through checkAndUploadData, which may first show a weight-difference popup, and then
 * through uploadData. The upload's answer arrives in onAddWeightData, which hides the save row on
 * success. Leaving reports RESULT_OK from the re-weigh and cancel buttons and RESULT_CANCELED from
 * back press.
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
import com.lxj.xpopup.core.BasePopupView;
import com.lanreren.jianyi.cache.WeightCache;
import com.lanreren.jianyi.databinding.ActivityWeightingResultBinding;
import com.lanreren.jianyi.db.entity.BeanScalePersonInfo;
import com.lanreren.jianyi.inferior.stats.StatsEventHelper;
import com.lanreren.jianyi.jeutil.JeWeightUtil;
import com.lanreren.jianyi.localmodel.BeanFatScaleAssessData;
import com.lanreren.jianyi.localmodel.BeanFatScaleRecord;
import com.lanreren.jianyi.localmodel.BeanMyLastWt;
import com.lanreren.jianyi.model.BeanDurationFatChangeWrap;
import com.lanreren.jianyi.model.BeanFatDeltaSum;
import com.lanreren.jianyi.ui.weight.presenter.WeightDataPresenter;
import com.lanreren.jianyi.ui.weight.presenter.WtLotteryPresenter;
import com.lanreren.jianyi.ui.weight.view.WeightDataView;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.dlg.popup.OnPopupListener;
import com.lanreren.libshare.util.JeActionUtil;
import com.lanreren.libshare.util.JeToastUtil;

import java.util.List;

/**
 * 称重完成后显示结果
 */
public class WeightingResultActivity extends BaseActivity implements WeightDataView {
    /**
     * Intent key for the JSON form of the measurement; onCreate refuses to start without it.
     */
    private static final String EXTRA_FAT_DATA_JSON = "fat_data_json";

    private ActivityWeightingResultBinding mBinding;
    private WeightDataPresenter mDataPresenter;

    /**
     * 体脂数据
     */
    private BeanFatScaleAssessData mFatData;

    /**
     * 请求框
     */
    private KProgressHUD mKProgressHUD;

    /**
     * 拿去启动该界面的方法
     *
     * @param activity 调用者.
     */
    public static void startThisForResult(Activity activity, BeanFatScaleAssessData fatData, int requestCode) {
        Intent intent = new Intent(activity, WeightingResultActivity.class);
        // The measurement travels as a JSON string, so BeanFatScaleAssessData must survive a Gson
        // round trip unchanged.
        intent.putExtra(EXTRA_FAT_DATA_JSON, new Gson().toJson(fatData));
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityWeightingResultBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        String json = getIntent().getStringExtra(EXTRA_FAT_DATA_JSON);
        // A missing or empty extra is a caller error, so it fails fast instead of showing a blank
        // result.
        if (TextUtils.isEmpty(json)) {
            throw new IllegalArgumentException("json is null");
        }
        mFatData = new Gson().fromJson(json, BeanFatScaleAssessData.class);
        // 解析不到对象时使用空数据，避免界面崩溃
        if (mFatData == null) {
            mFatData = new BeanFatScaleAssessData();
        }

        mDataPresenter = new WeightDataPresenter();
        // The view is registered before initView and before any upload, so presenter callbacks
        // such as onAddWeightData always reach this activity.
        mDataPresenter.setWeightDataView(this);
        addPresenter(mDataPresenter);

        initView();

        initListener();

        loadData();

        // 统计：称重结果
        StatsEventHelper.addEventStats(this, "wtScaleResult");
    }

    private void initView() {
        // Created here so that uploadData can show it and onAddWeightData can later check
        // isShowing.
        mKProgressHUD = new KProgressHUD(this);

        mBinding.titleBar.setTitle(JeWeightUtil.getMyNameWt(0));

        mBinding.wtResultView.setup(mFatData, true, false);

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
        // Cancel also calls reWeighting, so the caller gets RESULT_OK from both buttons; only back
        // press gives RESULT_CANCELED.
        mBinding.cancelWtView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reWeighting();
            }
        });
        mBinding.saveWtView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkAndUploadData();
            }
        });
    }

    private void checkAndUploadData() {
        // showWtDiffIfTooBig returns whether it opened a popup. If it did, the popup's buttons
        // decide what happens; if it did not, the check below uploads directly.
        boolean needAlarmTarget = JeWeightUtil.showWtDiffIfTooBig(this, false, mFatData.getWeight(), new OnPopupListener() {
            @Override
            public void onClickConfirm(BasePopupView basePopupView, View view, String text) {
                // Confirm only hides the save row, so this reading is not uploaded.
                basePopupView.dismiss();
                ((ViewGroup) mBinding.saveWtView.getParent()).setVisibility(View.GONE);
            }

            @Override
            public void onDeny(BasePopupView basopupView, View v) {
                // Deny uploads the reading anyway, with the progress dialog and success toast.
                basopupView.dismiss();
                uploadData(mFatData.getWeight(), mFatData.getBodyFatPercentage(),
                        mFatData.getResistance(), mFatData.getMetabolicAge(),
                        mFatData.getElectricPower(), true);
            }

        });
        if (!needAlarmTarget) {
            uploadData(mFatData.getWeight(), mFatData.getBodyFatPercentage(),
                    mFatData.getResistance(), mFatData.getMetabolicAge(),
                    mFatData.getElectricPower(), true);
        }
    }

    private void uploadData(double weight, double fat, int resistance, int metabolicAge, int electricPower, boolean toastSuccess) {
        // Bone density is sent as 0 on this path; for example weight 60.5 and fat 22.0 become
        // uploadData(60.5, 22.0, 0, ...).
        uploadData(weight, fat, 0, resistance, metabolicAge, electricPower, toastSuccess);
    }

    /**
     * 上传至服务器
     *
     * @param weight        体脂里获取的 weight
     * @param bodyFat       体脂里获取的体脂率
     * @param boneDenity    骨密度
     * @param resistance    体脂里获取的电阻
     * @param metabolicAge  体脂里获取的代谢年龄
     * @param electricPower 体脂里获取的电量
     * @param toastSuccess  是否显示请求框并提示保存成功
     */
        final void uploadData(double weight, double bodyFat, double boneDenity, int resistance, int metabolicAge, int electricPower, boolean toastSuccess) {
        // toastSuccess is not stored. Instead, the dialog's visibility carries it to
        // onAddWeightData, which toasts only when the dialog was showing.
        if (toastSuccess) {
            mKProgressHUD.show();
        }

        // Sex, age and height come from the cached person info, not from mFatData. info is used
        // without a null check, so the cache must hold person info before saving.
        BeanScalePersonInfo info = WeightCache.getInstance().getPersonInfo();
        // Resistance is passed after the person fields, not in this method's parameter order, and
        // the device id comes from the measured data.
        mDataPresenter.addWeightData(weight, bodyFat, boneDenity, metabolicAge, electricPower,
                JeWeightUtil.getFastDietId(false, true),
                info.getSex(), info.getAge(), info.getHeight(),
                resistance, 2, null, mFatData.getDeviceId());
    }

    private void quitWeighting() {
        // Back press lands here, reporting RESULT_CANCELED before finishing.
        setResult(RESULT_CANCELED);
        finish();
    }

    private void reWeighting() {
        // Reports RESULT_OK, which tells the caller this exit differs from back press.
        setResult(RESULT_OK);
        finish();
    }

    @Deprecated
    private void goWtLottery() {
        // Finishes first, then opens the lottery only when today's remaining count is positive or
        // exactly -1; for example, a count of 0 skips it.
        quitWeighting();
        WtLotteryPresenter presenter = new WtLotteryPresenter();
        int leftCnt = presenter.getTodayLotteryLeftCnt();
        if (leftCnt > 0 || leftCnt == -1) {
            WtLotteryV2Activity.startThis(this);
        }
    }


    @Override
    public void onBackPressed() {
        // Overrides the default back behaviour so the caller always receives an explicit
        // RESULT_CANCELED.
        quitWeighting();
    }


    /**
     * This screen only uploads, so the WeightDataView read callbacks here are left empty.
     */
    @Override
    public void onGetLatestData(boolean success, int errorCode, String errorMessage, BeanMyLastWt data) {

    }

    @Override
    public void onGetLatestDataLeast(boolean success, int errorCode, String errorMessage, BeanFatScaleRecord data) {

    }

    @Override
    public void onAddWeightData(boolean success, int errorCode, String errorMessage, BeanFatScaleRecord data) {
        // Must be read before dismiss, because the dialog's visibility is the only record of
        // whether uploadData asked for a toast.
        boolean needToast = mKProgressHUD.isShowing();
        mKProgressHUD.dismiss();
        // On success the save row is hidden so the same reading cannot be saved twice. On failure
        // the row stays so the user can retry, and the error is toasted whatever toastSuccess was.
        if (success) {
            if (needToast) {
                JeToastUtil.toast("保存成功");
            }
            // 设置保存按钮不可见
            ((ViewGroup) mBinding.saveWtView.getParent()).setVisibility(View.GONE);
        } else {
            JeToastUtil.toast(errorMessage);
        }
    }

    @Override
    public void onGetDeltaSum(boolean success, int errorCode, String errorMessage, BeanFatDeltaSum data) {

    }

    @Override
    public void onGetOneDayRecords(boolean success, int errorCode, String errorMessage, String date, List<BeanFatScaleRecord> data) {

    }

    @Override
    public void onGetRecordsEachDay(boolean success, int errorCode, String errorMessage, String fromDate, String toDate, int page, int pageCount, int dataCount, List<BeanFatScaleRecord> data) {

    }


    @Override
    public void onGetSumChangeOfDuration(boolean success, int errorCode, String errorMessage, int duration, BeanDurationFatChangeWrap.BeanFatSumChangeOfDuration data, List<BeanFatScaleRecord> recordItems) {

    }

    /**
     * Called from onCreate but does nothing, since everything shown comes from mFatData.
     */
    private void loadData() {

    }
}
