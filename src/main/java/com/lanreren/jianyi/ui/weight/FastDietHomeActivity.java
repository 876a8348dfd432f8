/*
 * Routes the user of a fast-diet event to the right next screen and then closes itself. It first
 * makes sure the scale person info is in WeightCache, querying it if absent. It then asks whether
 * the user has joined the event: a joined user is forwarded to the rank screen, and one who has
 * not joined must have a bound weight device before the sign-up web page opens. Three presenters
 * report back through the view callbacks implemented here, and callbacks this flow does not use
 * are left empty. Intent extras are checked in initView, which throws on invalid values.
 */
package com.lanreren.jianyi.ui.weight;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.cache.WeightCache;
import com.lanreren.jianyi.db.entity.BeanScalePersonInfo;
import com.lanreren.jianyi.model.BeanFastDietPeople;
import com.lanreren.jianyi.model.BeanFastDietSumData;
import com.lanreren.jianyi.model.BeanFatDeltaSum;
import com.lanreren.jianyi.model.BeanJeFastDiet;
import com.lanreren.jianyi.model.BeanWeightDevice;
import com.lanreren.jianyi.ui.weight.presenter.FastDietPresenter;
import com.lanreren.jianyi.ui.weight.presenter.ScalePersonPresenter;
import com.lanreren.jianyi.ui.weight.presenter.WeightDevicePresenter;
import com.lanreren.jianyi.ui.weight.view.FastDietView;
import com.lanreren.jianyi.ui.weight.view.MyPersonInfoView;
import com.lanreren.jianyi.ui.weight.view.WeightDeviceView;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.dlg.JeSpecialPopUtil;
import com.lanreren.libshare.dlg.popup.OnPopupListener;
import com.lanreren.libshare.util.SysActionUtil;
import com.lanreren.libshare.webview.WebViewRouter;
import com.lanreren.libshare.widget.JeTitleBar;

import java.util.ArrayList;
import java.util.List;

public class FastDietHomeActivity extends BaseActivity
        implements FastDietView, MyPersonInfoView, WeightDeviceView {
    /**
     * Request code for the device-binding screen; onActivityResult reruns loadData on any result
     * code, so the whole check starts over after binding.
     */
    private static final int REQUEST_BIND_DEVICE = 123;

    private JeTitleBar mTitleBar;

    /**
     * Sentinel id for an offline sign-up with no event yet, accepted only with offline type 2;
     * being negative, it makes loadIfMyWtInit skip the join query and go straight to sign-up.
     */
    public static final long LIGHTFAST_ID_OFFLINE_SINGUP = -2;
    /**
     * Read from "extra_param2"; 0 is rejected in initView.
     */
    private int mOfflineType;       //1online, 2offline
    private FastDietPresenter mFastDietPresenter;
    private ScalePersonPresenter mPersonPresenter;
    private WeightDevicePresenter mWeightDevicePresenter;
    private JeEmptyView mEmptyView;
    /**
     * A positive value is an event id whose join status gets queried; the only non-positive value
     * that passes validation is the sentinel with type 2.
     */
    private long mLightFastId;

    /**
     * Set only when the join query returns non-null data, then handed to the rank screen.
     */
    private BeanFatDeltaSum mMyJoinDataInfo;
    private String mUrl;

    /**
     * The extra keys here must match the ones initView reads, and the values must pass its checks
     * or the new activity throws while creating.
     */
    public static void startThis(Context context, long lightFastId, int offlineType, String jeWebUrl) {
        Intent intent = new Intent(context, FastDietHomeActivity.class);
        intent.putExtra("extra_param1", lightFastId);
        intent.putExtra("extra_param2", offlineType);
        intent.putExtra("uri", jeWebUrl);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fast_diet_home);

        initView();
        initListener();
        loadData();
    }

    private void initView() {
        mTitleBar = findViewById(R.id.titleBar);
        mEmptyView = findViewById(R.id.emptyView);

        mUrl = getIntent().getStringExtra("uri");
        // A default of 0 means the extra was missing, which initView rejects outright.
        mOfflineType = getIntent().getIntExtra("extra_param2", 0);
        if (mOfflineType == 0) {
            throw new IllegalArgumentException("offline type is 0");
        }

        mLightFastId = getIntent().getLongExtra("extra_param1", 0L);
        // Examples: type 1 with id 0 throws; type 2 with id -2 passes as the sentinel; type 2 with
        // id -5 throws; type 2 with id 7 passes.
        if ((this.mOfflineType == 1 && mLightFastId <= 0)
                || (this.mOfflineType == 2 && mLightFastId != LIGHTFAST_ID_OFFLINE_SINGUP && mLightFastId <= 0)) {
            throw new IllegalArgumentException("fast diet id is wrong");
        }

        mFastDietPresenter = new FastDietPresenter();
        mFastDietPresenter.setFastDietView(this);

        mPersonPresenter = new ScalePersonPresenter();
        mPersonPresenter.setMyPersonInfoView(this);

        mWeightDevicePresenter = new WeightDevicePresenter();
        mWeightDevicePresenter.setWeightDeviceView(this);

        //register presenters with the base activity
        addPresenter(mFastDietPresenter, mPersonPresenter, mWeightDevicePresenter);
    }

    private void initListener() {
        mTitleBar.setup(this);
    }

    /**
     * Entry point for the first load, for error retries and for the return from binding; a missing
     * cached person triggers a query whose result arrives in onQueryMyPersonInfo.
     */
    private void loadData() {
        BeanScalePersonInfo personInfo = WeightCache.getInstance().getPersonInfo();
        if (personInfo == null) {
            mEmptyView.show(true);
            mPersonPresenter.queryMyPersonInfo(true);
        } else {
            loadIfMyWtInit();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_BIND_DEVICE) {//back from binding a device
            loadData();
        }
    }

    /**
     * Keeps the loading state shown, because the screen either finishes or shows an error once a
     * callback answers.
     */
    private void loadIfMyWtInit() {
        mEmptyView.show(true);

        // With type 2 and the -2 sentinel, no server call is made and the flow goes straight to
        // the not-joined branch.
        if (mLightFastId > 0) {
            mFastDietPresenter.queryMyFastDietJoin(mLightFastId);
        } else if (mOfflineType == 2) {
            afterQueryMyFastDietJoin(false, null);
        }
    }

    /**
     * hasJoined is false for the sentinel and for a null join result, and both go to sign-up.
     */
    private void afterQueryMyFastDietJoin(boolean hasJoined, BeanFatDeltaSum myJoinDataInfo) {
        if (!hasJoined) {
            goFastLightSignup(false);
        } else {
            this.mMyJoinDataInfo = myJoinDataInfo;
            goFastDietRank();
        }
    }

    private void goFastDietRank() {
        FastDietPersonRankActivity.startThis(this, mLightFastId, mMyJoinDataInfo);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out_delay);
        // Finishing here means Back from the rank screen does not come back to this routing
        // screen.
        finish();
    }

    //signing up requires a bound weight device
    private void goFastLightSignup(boolean fromDeviceList) {
        // fromDeviceList is false on a first attempt, when an empty cache may only mean the list
        // was never loaded, so the list is fetched; onGetWeightDeviceList comes back with true,
        // and only then does an empty cache show the alert.
        List<BeanWeightDevice> list = WeightCache.getInstance().getMyDevices();
        if (list == null || list.isEmpty()) {
            if (!fromDeviceList) {
                mWeightDevicePresenter.getMyWeightDeviceList(true);
            } else {
                // Confirm opens the purchase action and closes this screen; deny opens the
                // device-add screen for REQUEST_BIND_DEVICE; a plain dismiss closes this screen.
                JeSpecialPopUtil.showWtJeAlertPop(this, false, "温馨提示", "检测到您还未绑定轻食专用体脂秤！"
                        + " 为保障体重数据真实性，请绑定后再报名", "去购买", "去绑定", new OnPopupListener() {
                    @Override
                    public void onClickConfirm(BasePopupView popupView, View contentView, String inputText) {
                        SysActionUtil.goTaobaoJeWtScale(FastDietHomeActivity.this);
                        finish();
                    }

                    @Override
                    public void onDeny(BasePopupView popupView, View contentView) {
                        popupView.dismiss();
                        // Passes an empty list and a button label; the result comes back through
                        // onActivityResult with REQUEST_BIND_DEVICE.
                        WeightDeviceAddActivity.startThisForResult(FastDietHomeActivity.this, new ArrayList<String>(), "确定", REQUEST_BIND_DEVICE);
                    }

                    @Override
                    public void onDismiss(BasePopupView popupView, View contentView) {
                        super.onDismiss(popupView, contentView);
                        finish();
                    }
                });
            }
        } else {
            // At least one device is cached, so the sign-up web page opens with the URL from the
            // "uri" extra, and this screen finishes.
            WebViewRouter.goJeWebPage(this, "轻食报名", mUrl);
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out_delay);
            finish();
        }
    }

    @Override
    public void onGetMyFastDietJoin(boolean success, int code, String msg, long fastDietId, BeanFatDeltaSum myJoinData) {
        // A failure keeps the user here and offers a retry that restarts from loadData, which
        // includes the person-info check.
        if (!success) {
            mEmptyView.showError(msg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadData();
                }
            });
        } else {
            // Success with non-null join data counts as joined; success with null means not
            // joined.
            afterQueryMyFastDietJoin(myJoinData != null, myJoinData);
        }
    }

    @Override
    public void onDelWeightDevice(boolean success, int code, String msg, long id, int position) {

    }

    @Override
    public void onUpdateWeightDevice(boolean success, int code, String msg, BeanWeightDevice beanWeightDevice, int position) {

    }

    @Override
    public void onCheckCanBindOther(boolean success, int code, String msg, Boolean isCan) {

    }

    @Override
    public void onGetWeightDeviceList(boolean success, int code, String msg, List<BeanWeightDevice> list) {
        // The list argument is ignored: goFastLightSignup re-reads WeightCache, and true means a
        // second empty result shows the binding alert instead of fetching again.
        if (success) {
            goFastLightSignup(true);
        } else {
            mEmptyView.showError(msg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Retrying with false goes through the fetch path again.
                    goFastLightSignup(false);
                }
            });
        }
    }

    @Override
    public void onQueryDeviceBound(boolean success, int code, String msg, BeanWeightDevice device, int position) {

    }

    @Override
    public void onInitPerson(boolean success, int code, String msg, BeanScalePersonInfo newPerson) {

    }

    @Override
    public void onGetFastDietPeople(boolean success, int code, String msg, long fastDietId, List<BeanFastDietPeople> fastDietPeoples, int page, int pageCount, int dataCount) {

    }

    @Override
    public void onGetFastDietSumData(boolean success, int code, String msg, long fastDietId, BeanFastDietSumData sumData) {

    }

    @Override
    public void onGetFastDietInfo(boolean success, int code, String msg, long fastDietId, BeanJeFastDiet fastDiet) {

    }

    @Override
    public void onQueryMyPersonInfo(boolean success, int code, String msg, BeanScalePersonInfo personInfo) {
        // A failure offers a retry of the full loadData.
        if (!success) {
            mEmptyView.showError(msg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadData();
                }
            });
        } else {
            // Both branches continue to the join check, so a successful query moves on whether or
            // not a person was returned.
            if (personInfo != null) {
                loadIfMyWtInit();
            } else {
                loadIfMyWtInit();
            }
        }
    }

    @Override
    public void onSignupFastDiet(boolean success, int code, String msg, long fastDietId) {

    }

    @Override
    public void onUpdatePersonInfo(boolean success, int code, String msg, BeanScalePersonInfo newPerson) {

    }

    @Override
    public void onGetFastDietHistory(boolean success, int code, String msg, List<BeanJeFastDiet> list, int currPage, int totalPage, int totalResult) {

    }

    @Override
    public void onAddWeightDevice(boolean success, int code, String msg, BeanWeightDevice device) {

    }

    @Override
    public void onCancelSignupFastDiet(boolean success, int code, String msg, long signUpId, long fastDietId) {

    }
}
