/*
 * Android screen where a prize winner enters or picks a delivery address and binds it to a prize.
 * onCreate reads the prize extras, starts a background parse of a bundled province/city/district
 * JSON for the region picker, and fetches the previously bound address if one exists. Submitting
 * either creates a new address through AddressPresenter and then binds its id, or binds an
 * existing saved address directly, through YearMeetingPresenter.updatePrizeAddr. Shared fields
 * mAddrData, mPreAddrId and mAddressSet track what is loaded and what is already bound. Those
 * fields decide whether submit sends anything and whether leaving the screen asks for
 * confirmation.
 */
package com.lanreren.jianyi.ui.sysevent.annual;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lxj.xpopup.core.BasePopupView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ActivityAddrEditForWtLotteryBinding;
import com.lanreren.jianyi.model.BeanMeetingPrizeLevel;
import com.lanreren.jianyi.model.BeanWtPrizeTransport;
import com.lanreren.jianyi.model.BeanYearMeetingJoinInfo;
import com.lanreren.jianyi.model.BeanYearPrizeLevel;
import com.lanreren.jianyi.model.BeanYearPrizePerson;
import com.lanreren.jianyi.model.JsonBean;
import com.lanreren.jianyi.ui.mall.presenter.AddressPresenter;
import com.lanreren.jianyi.ui.mall.view.AddressEditView;
import com.lanreren.jianyi.ui.mall.view.AddressView;
import com.lanreren.jianyi.ui.me.PersonShopAddressActivity;
import com.lanreren.jianyi.ui.sysevent.dlg.PopupSpringAwardAddressSuccess;
import com.lanreren.jianyi.ui.sysevent.presenter.YearMeetingPresenter;
import com.lanreren.jianyi.ui.sysevent.view.YearMeetingView;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.dlg.JeSpecialPopUtil;
import com.lanreren.libshare.dlg.popup.OnPopupListener;
import com.lanreren.libshare.model.BeanAddrData;
import com.lanreren.libshare.util.DataUtil;
import com.lanreren.libshare.util.JeTextUtil;
import com.lanreren.libshare.util.JeToastUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class AddrEditForYearPrizeActivity extends BaseActivity implements AddressEditView, AddressView,
        View.OnClickListener, YearMeetingView {
    /**
     * Request code for the saved-address picker; it must match the literal 100 passed to
     * PersonShopAddressActivity.startThis so that onActivityResult accepts the returned address.
     */
    public static final int REQUEST_ADDR_SEL = 100;
    /**
     * Result-intent key under which the id of the address just bound to the prize is returned to
     * the caller.
     */
    public static final String ADDR_SEL_ID = "addr_sel_id";
    private static final String EXTRA_LOTTERY_ID = "lottery_id";
    private static final String EXTRA_PRIZE_ID = "prize_id";
    private static final String EXTRA_PRE_ADDR_ID = "pre_addr_id";
    private static final String EXTRA_IS_SEND = "is_send";
    private static final String EXTRA_GET_TIME = "get_time";

    private Gson gson;
    private long mLotteryId;
    private long mPrizeId;
    /**
     * Id of the address currently bound to the prize on the server; 0 means none yet, and it is
     * updated after each successful bind.
     */
    private long mPreAddrId;
    private boolean mIsSend;
    private String mTimeGet;

    private BeanWtPrizeTransport mTransport;
    /**
     * Address the form was last filled from (fetched, picked or just created); null means the form
     * has no source address, so submit always creates one.
     */
    private BeanAddrData mAddrData;
    private KProgressHUD kProgressHUD;
    private YearMeetingPresenter mYearMeetingPresenter;

    //是否可操作地址
    private boolean mCanChange = true;

    //地址是否已经设置
    private boolean mAddressSet = false;

    /**
     * Set once this instance's region data has loaded. Taps on the region field are ignored until
     * it is true.
     */
    private boolean isLoaded = false;
    private AddressPresenter mPresenter;
    private ActivityAddrEditForWtLotteryBinding mBinding;

    /**
     * Passing preAddrId 0 opens an empty form; a non-zero id makes loadData fetch that address.
     * Passing isSend true opens the screen read-only because the prize has already shipped.
     */
    public static void startThisForResult(Fragment fragment, long lotteryId, long id, boolean isSend, String timeGet,
                                          long preAddrId, int requestCode) {
        Intent intent = new Intent(fragment.requireContext(), AddrEditForYearPrizeActivity
                .class);
        intent.putExtra(EXTRA_LOTTERY_ID, lotteryId);
        intent.putExtra(EXTRA_PRIZE_ID, id);
        intent.putExtra(EXTRA_PRE_ADDR_ID, preAddrId);
        intent.putExtra(EXTRA_IS_SEND, isSend);
        intent.putExtra(EXTRA_GET_TIME, timeGet);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityAddrEditForWtLotteryBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        kProgressHUD = new KProgressHUD(this);
        gson = new Gson();
        mPresenter = new AddressPresenter();
        mPresenter.setAddressEditView(this);
        mPresenter.setAddressView(this);
        mYearMeetingPresenter = new YearMeetingPresenter();
        mYearMeetingPresenter.setYearMeetingView(this);
        addPresenter(mYearMeetingPresenter, mPresenter);

        getExtra();
        // The submit button is only tinted grey here; it stays clickable and submit() rejects the
        // tap with a toast.
        if (!mCanChange) {
            mBinding.submitView.setBackgroundTintList(ColorStateList.valueOf(Color.LTGRAY));
        }
        initListener();
        // The region data parse starts on a worker thread and runs alongside the address fetch in
        // loadData; the region field stays inert until MSG_LOAD_SUCCESS arrives.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
        loadData();
    }

    /**
     * A missing prize id defaults to 0 and aborts creation with an exception, so callers must
     * always supply one.
     */
    private void getExtra() {
        mLotteryId = getIntent().getLongExtra(EXTRA_LOTTERY_ID, 0);
        mPrizeId = getIntent().getLongExtra(EXTRA_PRIZE_ID, 0);
        mPreAddrId = getIntent().getLongExtra(EXTRA_PRE_ADDR_ID, 0);
        mIsSend = getIntent().getBooleanExtra(EXTRA_IS_SEND, false);
        mTimeGet = getIntent().getStringExtra(EXTRA_GET_TIME);
        // Once the prize has shipped, every edit path (submit, picker button, back confirmation)
        // is disabled through this flag.
        mCanChange = !mIsSend;
        if (mPrizeId == 0) {
            throw new IllegalArgumentException("prize id is 0");
        }
    }

    /**
     * Fills the form from an address; the region text goes through fillProvinceCityView, so null
     * parts become empty strings before formatting.
     */
    private void initView(BeanAddrData addrData) {
        if (addrData == null) {
            return;
        }
        mBinding.userNameEditText.setText(addrData.getReceiptName());
        mBinding.userPhoneTextView.setText(addrData.getReceiptMobile());
        fillProvinceCityView(addrData.getProvince(), addrData.getCity(), addrData.getContry());
        mBinding.addressStreetEditText.setText(addrData.getAddrDetail());
    }

    private void initListener() {
        mBinding.titleBar.setup(this);
        // The saved-address shortcut in the title bar is only shown when the address can still be
        // changed.
        if (mCanChange) {
            mBinding.titleBar.getRightTextView().setVisibility(View.VISIBLE);
            mBinding.titleBar.getRightTextView().setText("我的地址");
            mBinding.titleBar.getRightTextView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!mCanChange) {
                        JeToastUtil.toast("已发货， 无法更改地址了");
                        return;
                    }
                    PersonShopAddressActivity.startThis(AddrEditForYearPrizeActivity.this, true, 100);
                }
            });
        }
        mBinding.submitView.setOnClickListener(this);
        mBinding.addressCityTextView.setOnClickListener(this);
    }

    /**
     * mAddressSet mirrors whether a prior address id exists, which later chooses the back-press
     * prompt and the last flag of updatePrizeAddr.
     */
    private void loadData() {
        if (mPreAddrId == 0) {
            mAddressSet = false;
            mBinding.emptyView.hide();
        } else {
            mAddressSet = true;
            // The loading view covers the form until onGetAddressById hides it or replaces it with
            // a retry error.
            mBinding.emptyView.show(true);
            mPresenter.getAddressById(mPreAddrId + "");
        }
    }

    @Override
    public void onClick(View view) {
        if (view == mBinding.addressCityTextView) {
            if (isLoaded) {
                showPickerView();
            }
        } else if (view == mBinding.submitView) {
            submit();
        }
    }


    /**
     * Decides between creating an address, binding an existing one, or doing nothing. Example:
     * with mPreAddrId 5 and a picked address of id 7 left unedited, it binds 7 directly; with id 5
     * unedited it only shows the no-change toast; any edited field always creates a new address.
     * mAddrData.getId() must parse as a long.
     */
    private void submit() {
        if (!mCanChange) {
            JeToastUtil.toast("已发货， 无法更改地址了");
            return;
        }
        if (mAddrData == null) {
            addAddress();
        } else {
            boolean needUpdateAddr = false;
            boolean needCreateAddr = true;
            // Same id as the bound address: only edits justify a request, and an edit creates a
            // fresh address rather than updating the old one.
            if (Long.parseLong(mAddrData.getId()) == mPreAddrId) {
                if (!hasAddrSomeChange()) {
                    needCreateAddr = false;
                }
            } else {
                if (!hasAddrSomeChange()) {
                    needCreateAddr = false;
                }
                // A different saved address was picked, so binding it is needed even when its
                // fields are untouched.
                needUpdateAddr = true;
            }
            if (needCreateAddr) {
                addAddress();
            } else if (needUpdateAddr) {
                afterArrConfirm(Long.parseLong(mAddrData.getId()));
            } else {
                JeToastUtil.toast("地址和原来没有变化,无需提交!");
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picked address replaces mAddrData but mPreAddrId is left alone, so submit sees a
        // different id and binds it.
        if (requestCode == REQUEST_ADDR_SEL && resultCode == RESULT_OK) {
            BeanAddrData addrData = data.getParcelableExtra("address_selected");
            initView(addrData);
            mAddrData = addrData;
        }
    }

    @Override
    public void onAddAddress(boolean success, int code, String message, BeanAddrData addrData) {
        if (success) {
            mAddrData = addrData;
            // A newly created address is bound to the prize straight away; the progress HUD shown
            // by addAddress stays up until the bind result arrives.
            afterArrConfirm(Long.parseLong(addrData.getId()));
        } else {
            kProgressHUD.dismiss();
            JeSpecialPopUtil.showJeAlertPop(AddrEditForYearPrizeActivity.this, null, "提交失败， 是否重试?", new OnPopupListener() {
                @Override
                public void onClickConfirm(BasePopupView basePopupView, View contentView, String contentText) {
                    basePopupView.dismiss();
                    // Retrying re-reads and re-validates the current form fields rather than
                    // resending the earlier request object.
                    addAddress();
                }
            });
        }
    }

    /**
     * Only getAddressById and addAddress are ever called on mPresenter here, so this and the next
     * two AddressEditView/AddressView callbacks have empty bodies.
     */
    @Override
    public void onUpdateAddress(boolean success, int code, String message, String addrId) {

    }

    @Override
    public void onDeleteAddress(boolean success, int code, String message, int addrDataPos, String addrId) {

    }

    @Override
    public void onChangeAddressDefault(boolean success, int code, String message, String addrId, boolean isDefault, int addrDataPos) {

    }

    @Override
    public void onGetAddressById(boolean success, int code, String message, BeanAddrData addrData) {
        if (success) {
            mBinding.emptyView.hide();
            mAddrData = addrData;
            initView(addrData);
        }else{
            //异常,显示错误布局并可重试
            mBinding.emptyView.showError(message, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loadData();
                }
            });
        }
    }

    @Override
    public void onUpdatePrizePersonAddress(boolean success, int code, String message, long prizePersonId,
                                           long addrId) {
        kProgressHUD.dismiss();
        if (success) {
            //提交成功
            mAddressSet = true;
            // Recording the bound id here lets onBackPressed recognise the form as saved and exit
            // without a prompt.
            mPreAddrId = addrId;
            showAwardAddressSuccessDlg();
            // The result is set on the activity's own launch intent, so the caller receives the
            // original extras plus ADDR_SEL_ID.
            getIntent().putExtra(ADDR_SEL_ID, addrId);
            setResult(RESULT_OK, getIntent());
        } else {
            //提交失败
            JeSpecialPopUtil.showWtHintPop(AddrEditForYearPrizeActivity.this, null, "" + message,
                    new OnPopupListener() {
                        @Override
                        public void onClickConfirm(BasePopupView basePopupView, View contentView, String contentText) {
                            basePopupView.dismiss();
                        }
                    });
        }
    }

    /**
     * The final argument is true only while no address has ever been bound for this prize.
     */
    private void afterArrConfirm(long addrId) {
        kProgressHUD.show();
        mYearMeetingPresenter.updatePrizeAddr(mLotteryId, mPrizeId, addrId, mTimeGet, !mAddressSet);
    }

    /**
     * Only updatePrizeAddr is called on mYearMeetingPresenter in this screen, so this and the
     * remaining YearMeetingView callbacks below have empty bodies.
     */
    @Override
    public void onGetMyPrizePersonList(boolean success, int code, String message,
                                       List<BeanYearPrizePerson> prizePersonList) {

    }

    @Override
    public void onGetPrizeLevels(boolean success, int code, String message,
                                 List<BeanYearPrizeLevel> prizeLevelList) {

    }

    @Override
    public void onGetPrize2PersonList(boolean success, int code, String message, int page, int pageCount,
                                      int dataCount, List<BeanYearPrizePerson> prizePersonList) {

    }

    @Override
    public void onGetMyAddressList(boolean success, int code, String message, List<BeanAddrData> addrDataList) {

    }

    @Override
    public void onGetIsEnd(boolean success, int code, String message, boolean end) {

    }

    @Override
    public void onGetServerTime(boolean success, int code, String message, String nowInStr) {

    }

    @Override
    public void onGetLevelPrizePersonList(boolean success, int code, String message, List<BeanYearPrizePerson> data,
                                          int level) {

    }

    @Override
    public void onGetYearEndMeetingPic1(boolean success, int code, String message, String pic1) {

    }

    @Override
    public void onSignup(boolean success, int code, String message) {

    }

    @Override
    public void onGetPersonJoinInfo(boolean success, int code, String message, boolean isJoin,
                                    BeanYearMeetingJoinInfo joinInfo) {

    }

    @Override
    public void onGetMeetingPrizeLevels(boolean success, int code, String message, List<BeanMeetingPrizeLevel> levels) {

    }

    @Override
    public void onGetPrizeExpireTime(boolean success, int code, String message, String timeStr) {

    }

    @Override
    public void onGetPrizeExpireAndServerTime(boolean success, int code, String message, String expireTime,
                                              String serverTime) {

    }

    /**
     * Compares the trimmed form fields and the three region parts split from the region text
     * against mAddrData. It returns true when there is no source address or any one of the six
     * values differs.
     */
    private boolean hasAddrSomeChange() {
        if (mAddrData == null) {
            return true;
        }
        String receiver = mBinding.userNameEditText.getText().toString().trim();
        String phone = mBinding.userPhoneTextView.getText().toString().trim();
        String detailAddr = mBinding.addressStreetEditText.getText().toString().trim();
        String districtView = mBinding.addressCityTextView.getText().toString().trim();
        // The region text is built by JeTextUtil.formDistrictString, so it is split back into
        // province, city and district by the matching parse call; the code reads three elements
        // from the result.
        String[] pcc = JeTextUtil.parseDistrict(districtView);
        String province = pcc[0];
        String city = pcc[1];
        String contry = pcc[2];

        return !TextUtils.equals(receiver, mAddrData.getReceiptName())
                || !TextUtils.equals(phone, mAddrData.getReceiptMobile())
                || !TextUtils.equals(detailAddr, mAddrData.getAddrDetail())
                || !TextUtils.equals(province, mAddrData.getProvince())
                || !TextUtils.equals(city, mAddrData.getCity())
                || !TextUtils.equals(contry, mAddrData.getContry());
    }

    /**
     * Validates in a fixed order (name, phone presence, phone format, province, street) and stops
     * at the first failure with a toast, so no request is sent for an incomplete form. Only the
     * province is checked among the region parts.
     */
    private void addAddress() {
        String detailAddr = mBinding.addressStreetEditText.getText().toString().trim();
        String receiver = mBinding.userNameEditText.getText().toString().trim();
        String phone = mBinding.userPhoneTextView.getText().toString().trim();
        String districtView = mBinding.addressCityTextView.getText().toString().trim();
        String[] pcc = JeTextUtil.parseDistrict(districtView);
        String province = pcc[0];
        String city = pcc[1];
        String contry = pcc[2];

        if (TextUtils.isEmpty(receiver)) {
            JeToastUtil.toast("请填写收货人姓名");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            JeToastUtil.toast("请填写收货人手机号");
            return;
        }
        if (!DataUtil.isMobileNO(phone)) {
            JeToastUtil.toast(getResources().getString(R.string.mobile_error), false);
            return;
        }
        if (TextUtils.isEmpty(province)) {
            JeToastUtil.toast("请填写省市");
            return;
        }
        if (TextUtils.isEmpty(detailAddr)) {
            JeToastUtil.toast("请填写街道门牌号");
            return;
        }
        // The HUD is cancellable, so the user can dismiss it while the add request is still
        // pending.
        kProgressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("正在提交…")
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();

        BeanAddrData addrData = new BeanAddrData();
        addrData.setProvince(province);
        addrData.setCity(city);
        addrData.setContry(contry);
        addrData.setAddrDetail(detailAddr);
        // Addresses created from this screen are never marked as the user's default.
        addrData.setIsDefault("N");
        addrData.setReceiptName(receiver);
        addrData.setReceiptMobile(phone);
        mPresenter.addAddress(addrData);
    }

    /**
     * Confirming the success dialog runs onBackPressed, which normally exits straight away because
     * the form now matches the address just bound.
     */
    private void showAwardAddressSuccessDlg() {
        JeDialogUtil.getPopupWindow(AddrEditForYearPrizeActivity.this,
                new PopupSpringAwardAddressSuccess(AddrEditForYearPrizeActivity.this, new OnPopupListener() {
                    @Override
                    public void onClickConfirm(BasePopupView basePopupView, View contentView, String contentText) {
                        basePopupView.dismiss();

                        AddrEditForYearPrizeActivity.this.onBackPressed();
                    }
                })).show();
    }

    /**
     * Leaves immediately when editing is locked, or when the bound address is loaded and unedited.
     * Otherwise it asks for confirmation, with a message depending on whether any address was ever
     * bound.
     */
    @Override
    public void onBackPressed() {
        if (!mCanChange) {
            super.onBackPressed();
        } else {
            if (mAddressSet && mAddrData != null && mPreAddrId == Long.parseLong(mAddrData.getId())
                    && !hasAddrSomeChange()) {
                super.onBackPressed();
                return;
            }

            JeSpecialPopUtil.showWtJeAlertPop(AddrEditForYearPrizeActivity.this, null,
                    !mAddressSet ? "您的奖品收货地址还未填写提交，确认退出？" : "地址改变提交了才会生效，确认退出？",
                    new OnPopupListener() {
                        @Override
                        public void onClickConfirm(BasePopupView basePopupView, View contentView,
                                                   String contentText) {
                            basePopupView.dismiss();

                            // Qualified super call skips this override; calling onBackPressed()
                            // here would show the same prompt again instead of closing.
                            AddrEditForYearPrizeActivity.super.onBackPressed();
                        }
                    });
        }
    }

    /**
     * Names last chosen in the region picker for the three levels.
     */
    String opt1tx;
    String opt2tx;
    String opt3tx;
    /**
     * Province entries; options2Items and options3Items are parallel to it, with options2Items[i]
     * holding province i's city names and options3Items[i][c] the districts of city c.
     */
    private List<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    private static final int MSG_LOAD_DATA = 1;
    private static final int MSG_LOAD_SUCCESS = 2;
    private static final int MSG_LOAD_FAILED = 3;


    /**
     * Worker that parses the region JSON; kept so MSG_LOAD_DATA starts it at most once.
     */
    private Thread thread;

    /**
     * Created on the main thread with the no-argument constructor, so these messages are handled
     * on the main looper even when sent from the worker.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case MSG_LOAD_DATA:
                    if (thread == null) {//如果已创建就不再重新创建子线程了
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 写子线程中的操作
                                initJson();
                            }
                        });
                        thread.start();
                    }
                    break;
                case MSG_LOAD_SUCCESS:
                    // Setting the flag on the main thread guarantees the picker reads the option
                    // lists only after the worker has finished filling them.
                    isLoaded = true;
                    break;

                // Failure is only signalled; initJson still posts MSG_LOAD_SUCCESS afterwards, so
                // the picker becomes usable with whatever entries parsed, possibly none.
                case MSG_LOAD_FAILED:
                    break;
            }
        }
    };

    /**
     * Runs on the worker thread: reads the asset, converts it to province beans, then builds the
     * two nested lists level by level in the same order as options1Items.
     */
    private void initJson() {
        String JsonData = getJson(this, "province.json");//获取assets目录下的json文件数据

        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        options1Items = jsonBean;
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）


            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                cityList.add(CityName);//添加城市
                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表
                // The district list is copied, so the picker lists do not share the bean's list
                // object.
                city_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                province_AreaList.add(city_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(cityList);

            /**
             * 添加地区数据
             */
            options3Items.add(province_AreaList);
        }

        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);


    }

    /**
     * Null parts become empty strings so formDistrictString always receives three non-null values.
     */
    private void fillProvinceCityView(String province, String city, String contry) {
        province = (province == null ? "" : province);
        city = (city == null ? "" : city);
        contry = (contry == null ? "" : contry);

        mBinding.addressCityTextView.setText(
                JeTextUtil.formDistrictString(province, city, contry));
    }


    /**
     * Parses the JSON array one element at a time into JsonBean. On any exception it reports
     * MSG_LOAD_FAILED and returns the entries parsed before the error. Empty input from getJson
     * therefore yields an empty list.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();

            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }


    /**
     * The keyboard is hidden first so it does not cover the bottom picker.
     */
    private void showPickerView() {// 弹出选择器
        hideSoftKeyboard();

        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // 返回的分别是三个级别的选中位置
                opt1tx = options1Items.size() > 0 ?
                        options1Items.get(options1).getPickerViewText() : "";

                opt2tx = options2Items.size() > 0
                        && options2Items.get(options1).size() > 0 ?
                        options2Items.get(options1).get(options2) : "";

                opt3tx = options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0 ?
                        options3Items.get(options1).get(options2).get(options3) : "";

                fillProvinceCityView(opt1tx, opt2tx, opt3tx);
            }
        })

                .setCancelColor(Color.parseColor("#71dfc5"))
                .setSubmitColor(Color.parseColor("#71dfc5"))
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) // 设置选中项的字体颜色
                .setContentTextSize(20)
                .build();


        // The three lists are handed over together so the second and third wheels follow the
        // selection in the first.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器

        pvOptions.show();
    }


    /**
     * Reads a text asset line by line and joins the lines without separators, which is harmless
     * for JSON. On IOException it returns whatever was read so far, possibly an empty string.
     */
    public String getJson(Context context, String fileName) {

        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }


}
