/*
 * Lets a user enter or pick a shipping address and attach it to an activity reward. A caller
 * starts the screen for a result with the reward serialized as JSON. onCreate decodes it, prefills
 * the form from the reward's saved address and locks editing once the reward is marked
 * distributed. Saving either creates a new address through AddressPresenter or reuses the loaded
 * one, and the resulting id goes through afterArrSelect to InviteSpringPresenter, whose
 * onUpdateAwardAddr reply sets RESULT_OK. The region picker reads its data from an asset on a
 * worker thread started through mHandler, and the address field opens the picker only after the
 * handler records that loading has finished.
 */
package com.lanreren.jianyi.ui.sysevent.spring;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lxj.xpopup.core.BasePopupView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanPersonInvited;
import com.lanreren.jianyi.model.BeanSpringMyActivityInfo;
import com.lanreren.jianyi.model.BeanSysActInfo;
import com.lanreren.jianyi.model.BeanSysActReward;
import com.lanreren.jianyi.model.JsonBean;
import com.lanreren.jianyi.ui.mall.presenter.AddressPresenter;
import com.lanreren.jianyi.ui.mall.view.AddressEditView;
import com.lanreren.jianyi.ui.me.PersonShopAddressActivity;
import com.lanreren.jianyi.ui.sysevent.dlg.PopupSpringAwardAddressSuccess;
import com.lanreren.jianyi.ui.sysevent.presenter.InviteSpringPresenter;
import com.lanreren.jianyi.ui.sysevent.view.InviteSpringView;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.dlg.popup.OnPopupListener;
import com.lanreren.libshare.model.BeanAddrData;
import com.lanreren.libshare.util.DataUtil;
import com.lanreren.libshare.util.JeTextUtil;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.widget.JeTitleBar;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * 活动奖品-填写地址
 */
public class AddrEditForActActivity extends BaseActivity implements AddressEditView, InviteSpringView {

    /**
     * Extra keys and the request code shared with callers. AWARD_BEAN carries the reward as a Gson
     * JSON string, and ADDR_SEL_ID is added to the returned intent when no reward was given.
     */
    public static final String AWARD_BEAN = "award_bean";   //奖品
    public static final String CNT_LEVEL = "cnt_level";
    /**
     * Request code used when opening the saved-address list; onActivityResult only handles this
     * code.
     */
    public static final int REQUEST_ADDR_SEL = 100;
    public static final String ADDR_SEL_ID = "addr_sel_id";

    @BindView(R.id.titleBar)
    JeTitleBar titleBar;

    @BindView(R.id.ShopaddressEdit_Name)
    EditText ShopaddressEdit_Name;  //收货人姓名
    @BindView(R.id.ShopaddressEdit_Phone)
    EditText ShopaddressEdit_Phone; //收货人手机号
    @BindView(R.id.ShopaddressEdit_Address)
    EditText ShopaddressEdit_Address;   //收获人地址
    boolean ShopaddressEdit_IsDefault = false;  //是否为默认

    @BindView(R.id.ShopaddressEdit_AddressDetail)
    EditText ShopaddressEdit_AddressDetail; //收获人地址详情

    @BindView(R.id.ShopaddressEdit_Save)
    Button ShopaddressEdit_Save;    //保存按钮/更改按钮

    /**
     * Address the form was loaded from, either built from the reward or picked from the address
     * list; null means the screen is adding a new address. Saving compares the form against it to
     * decide whether a new address must be created.
     */
    private BeanAddrData beanAddrData;

    private KProgressHUD kProgressHUD;  //loading view

    private Gson gson;

    private BeanSysActReward mReward;

    private InviteSpringPresenter mInviteSpringPresenter;
    private AddressPresenter mPresenter;

    private boolean mCanChange = true; // 地址可否更改，如果已经为邮寄，则不可更改相关信息
    private boolean mAddressHasChange = false;


    /**
     * Messages handled by mHandler: load starts the parser thread, success marks the data ready,
     * and failure is ignored.
     */
    private static final int MSG_LOAD_DATA = 1;
    private static final int MSG_LOAD_SUCCESS = 2;
    private static final int MSG_LOAD_FAILED = 3;

    private Thread thread;

    /**
     * Per instance, so it becomes true only once this screen's own region data has been parsed.
     */
    private boolean isLoaded = false;

    /**
     * Picker data filled by initJson on the worker thread. options2Items.get(p) holds the city
     * names of province p and options3Items.get(p).get(c) the districts of city c, so the three
     * lists share indices.
     */
    private List<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();  //地址选择的三级菜单
    String opt1tx;
    String opt2tx;
    String opt3tx;  //选择的地址 省 市 区


    /**
     * Created in a field initializer on the main thread, so every message is handled there,
     * including MSG_LOAD_SUCCESS sent from the worker thread, and isLoaded is only written on the
     * main thread.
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
                                initJson();
                            }
                        });
                        thread.start();
                    }
                    break;
                case MSG_LOAD_SUCCESS:
                    isLoaded = true;
                    break;
                case MSG_LOAD_FAILED:
                    break;
            }
        }
    };


    /**
     * Starts the screen for a result. The reward is serialized to JSON because getExtra reads it
     * back with Gson; a null reward or a cntLevel of zero or less leaves that extra out.
     */
    public static void startThisForResult(Activity activity, int cntLevel, BeanSysActReward reward, int requestCode) {
        Intent intent = new Intent(activity, AddrEditForActActivity.class);
        if (reward != null) {
            intent.putExtra(AWARD_BEAN, new Gson().toJson(reward));
        }
        if (cntLevel > 0) {
            intent.putExtra(CNT_LEVEL, cntLevel);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addr_edit_for_act);
        ButterKnife.bind(this);

        kProgressHUD = new KProgressHUD(this);
        gson = new Gson();

        mPresenter = new AddressPresenter();
        mPresenter.setAddressEditView(this);

        mInviteSpringPresenter = new InviteSpringPresenter();
        mInviteSpringPresenter.setInviteSpringView(this);
        addPresenter(mInviteSpringPresenter, mPresenter);

        // Must run before the mCanChange and beanAddrData checks below and before initListener,
        // since it sets both.
        getExtra();

        // Once the reward is distributed the save button is tinted grey. The tint API exists only
        // from Lollipop, so older devices keep the normal look, but the click handler still
        // refuses the save.
        if (!mCanChange) {
            Button button = findViewById(R.id.ShopaddressEdit_Save);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                button.setBackgroundTintList(ColorStateList.valueOf(Color.LTGRAY));
            }
        }

        // With no address from the reward the form starts empty; otherwise it is prefilled and the
        // button offers to change the address.
        if (beanAddrData == null) {
            titleBar.setTitle("新增收货地址");
        } else {
            titleBar.setTitle("编辑收货地址");
            initView(beanAddrData);
            ShopaddressEdit_Save.setText("更改地址");
        }
        initListener();

        ///加载地址
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
    }

    /**
     * Reads the reward JSON. With no extra, mReward stays null and the screen acts as a plain
     * address editor whose result is only the address id. A receipt address id of 0 means no
     * address was saved yet, so the form stays empty.
     */
    private void getExtra() {
        String awardStr = getIntent().getStringExtra(AWARD_BEAN);
        if (awardStr == null || awardStr.equals("")) {
            return;
        }


        Type type = new TypeToken<BeanSysActReward>() {
        }.getType();
        mReward = gson.fromJson(awardStr, type);
        if (mReward.getReceipt_addr_id() != 0) {
            beanAddrData = getAddrFromAward(mReward);
        }
        mCanChange = !mReward.isIs_distributed();
    }

    /**
     * Fills the form from an address; a null address leaves the fields unchanged.
     */
    private void initView(BeanAddrData beanAddrData) {
        if (beanAddrData == null) {
            return;
        }

        ShopaddressEdit_Name.setText(beanAddrData.getReceiptName());
        ShopaddressEdit_Phone.setText(beanAddrData.getReceiptMobile());
        fillProvinceCityView(beanAddrData.getProvince(), beanAddrData.getCity(), beanAddrData.getContry());
        ShopaddressEdit_AddressDetail.setText(beanAddrData.getAddrDetail());
    }

    /**
     * The "my addresses" shortcut on the title bar is only shown while the address can still be
     * changed.
     */
    private void initListener() {
        titleBar.setup(this);

        if (mCanChange) {
            titleBar.getRightTextView().setVisibility(View.VISIBLE);
            titleBar.getRightTextView().setText("我的地址");
            titleBar.getRightTextView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!mCanChange) {
                        JeToastUtil.toast("已发货， 无法更改地址了");
                        return;
                    }
                    PersonShopAddressActivity.startThis(AddrEditForActActivity.this, true, REQUEST_ADDR_SEL);
                }
            });
        }

    }

    /**
     * Handles both the save button and the address field; the field opens the region picker only
     * after initJson has finished.
     */
    @OnClick({R.id.ShopaddressEdit_Save, R.id.ShopaddressEdit_Address})
    public void onClick1(View view) {
        switch (view.getId()) {
            case R.id.ShopaddressEdit_Save:
                if (!mCanChange) {
                    JeToastUtil.toast("已发货， 无法更改地址了");
                    return;
                }
                if (beanAddrData == null) {
                    addAddress();
                } else {  //更改地址
                    // An unchanged loaded address is linked by its existing id, while any edited
                    // field creates a new address instead of altering the saved one.
                    if (hasAddrSomeChange()) {
                        addAddress();
                    } else {
                        afterArrSelect(beanAddrData.getId());
                    }
                }
                break;
            case R.id.ShopaddressEdit_Address:
                if (isLoaded) {
                    showPickerView();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Result from PersonShopAddressActivity. The chosen address fills the form and becomes
     * beanAddrData, so saving without edits links its id directly.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_ADDR_SEL:
                if (resultCode == RESULT_OK) {
                    BeanAddrData selAddr = data.getParcelableExtra("address_selected");
                    initView(selAddr);
                    beanAddrData = selAddr;
                }
                break;
        }
    }

    @Override
    public void onAddAddress(boolean success, int errorCode, String errorMsg, BeanAddrData addrData) {
        // On success the new address id goes on to be linked to the award; anything else shows
        // errorMsg.
        if (success) {
            afterArrSelect(addrData.getId());
            return;
        }

        kProgressHUD.dismiss();
        JeToastUtil.toast(errorMsg);
    }

    /**
     * Required by AddressEditView; deletions and default changes are not handled on this screen.
     */
    @Override
    public void onDeleteAddress(boolean success, int errorCode, String errorMsg, int position, String addrId) {

    }

    /**
     * Same handling as onAddAddress: success links the id, failure hides the loading view and
     * shows the message.
     */
    @Override
    public void onUpdateAddress(boolean success, int errorCode, String errorMsg, String addrId) {
        if (success) {
            afterArrSelect(addrId);
            return;
        }

        kProgressHUD.dismiss();
        JeToastUtil.toast(errorMsg);
    }

    @Override
    public void onChangeAddressDefault(boolean success, int errorCode, String errorMsg, String addrId, boolean isDefault, int pos) {

    }

    /**
     * Final step of a save. Without a reward it returns the address id to the caller under
     * ADDR_SEL_ID and closes. With a reward it keeps the loading view up and asks
     * InviteSpringPresenter to attach the address, passing the reward id, the constant "1", the
     * client id and the reward's remark parsed as an integer. The reply arrives in
     * onUpdateAwardAddr.
     */
    private void afterArrSelect(String addrId) {
        if (mReward == null) {
            kProgressHUD.dismiss();
            setResult(Activity.RESULT_OK, getIntent().putExtra(ADDR_SEL_ID, addrId));
            onBackPressed();
            return;
        }

        kProgressHUD.show();
        mInviteSpringPresenter.updateAwardAddr("" + mReward.getId(), "1",
                "" + mReward.getOperational_activity_client_id(), Integer.parseInt(mReward.getRemark()), addrId);
    }

    // 地址是否修改过
    private boolean hasAddrSomeChange() {
        // Without a loaded address every form counts as new.
        if (beanAddrData == null) {
            return true;
        }

        String name = ShopaddressEdit_Name.getText().toString().trim();
        String phone = ShopaddressEdit_Phone.getText().toString().trim();
        String detail = ShopaddressEdit_AddressDetail.getText().toString().trim();
        // The region text is split back into province, city and district with
        // JeTextUtil.parseDistrict so it can be compared field by field, and TextUtils.equals
        // treats two nulls as equal. Example: changing only the house number makes the detail
        // comparison false, so the method returns true and a new address is created.
        String[] temp = JeTextUtil.parseDistrict(ShopaddressEdit_Address.getText().toString().trim());
        String province = temp[0], city = temp[1], contry = temp[2];
        return !(TextUtils.equals(name, beanAddrData.getReceiptName())
                && TextUtils.equals(phone, beanAddrData.getReceiptMobile())
                && TextUtils.equals(detail, beanAddrData.getAddrDetail())
                && TextUtils.equals(province, beanAddrData.getProvince())
                && TextUtils.equals(city, beanAddrData.getCity())
                && TextUtils.equals(contry, beanAddrData.getContry()));
    }

    /**
     * Validates the form and submits a new address through AddressPresenter; the reply comes back
     * in onAddAddress. Checks run in order: name, phone present, phone format, province, detail.
     * The first failure shows a toast and returns before the loading view appears, so nothing is
     * sent. Of the region, only the province is required; city and district may be empty.
     */
    private void addAddress() {

        String detail = ShopaddressEdit_AddressDetail.getText().toString().trim();
        String receiptName = ShopaddressEdit_Name.getText().toString().trim();
        String phone = ShopaddressEdit_Phone.getText().toString().trim();
        String[] temp = JeTextUtil.parseDistrict(ShopaddressEdit_Address.getText().toString().trim());
        String province = temp[0], city = temp[1], contry = temp[2];


        if (TextUtils.isEmpty(receiptName)) {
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

        if (TextUtils.isEmpty(detail)) {
            JeToastUtil.toast("请填写街道门牌号");
            return;

        }

        kProgressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("正在提交…")
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();


        BeanAddrData data = new BeanAddrData();
        data.setProvince(province);
        data.setCity(city);
        data.setContry(contry);
        data.setAddrDetail(detail);
        // The default flag is sent as "Y" or "N".
        if (ShopaddressEdit_IsDefault) {
            data.setIsDefault("Y");
        } else {
            data.setIsDefault("N");
        }

        data.setReceiptName(receiptName);
        data.setReceiptMobile(phone);

        this.mPresenter.addAddress(data);
    }

    /**
     * Copies the reward's receipt fields into an address. The numeric address id becomes a string
     * so it can be passed like other address ids.
     */
    private BeanAddrData getAddrFromAward(BeanSysActReward reward) {
        BeanAddrData addrData = new BeanAddrData();
        addrData.setId("" + reward.getReceipt_addr_id());
        addrData.setReceiptName(reward.getReceipt_name());
        addrData.setReceiptMobile(reward.getReceipt_mobile());
        addrData.setProvince(reward.getProvince());
        addrData.setCity(reward.getCity());
        addrData.setContry(reward.getContry());
        addrData.setAddrDetail(reward.getAddr_detail());
        return addrData;
    }

    /**
     * Confirming the dialog dismisses it and leaves the screen, which returns the result already
     * set by onUpdateAwardAddr.
     */
    private void showAwardAddressSuccessDlg() {
        PopupSpringAwardAddressSuccess balloonAwardAddressSuccess = new PopupSpringAwardAddressSuccess(this, new OnPopupListener() {
            @Override
            public void onClickConfirm(BasePopupView basePopupView, View anchorView, String text) {
                basePopupView.dismiss();
                onBackPressed();
            }
        });
        JeDialogUtil.getPopupWindow(this, balloonAwardAddressSuccess).show();
    }

    /**
     * Reply to updateAwardAddr. The result is set right after the dialog is shown, so the caller
     * receives RESULT_OK however the screen is then closed. On failure the screen stays open and
     * shows the error message.
     */
    @Override
    public void onUpdateAwardAddr(boolean success, int errorCode, String errorMsg, String actCode) {
        kProgressHUD.dismiss();
        if (success) {
            mAddressHasChange = true;
            showAwardAddressSuccessDlg();
            setResult(Activity.RESULT_OK, getIntent());
        } else {
            JeToastUtil.toast(errorMsg);
        }
    }

    /**
     * The remaining InviteSpringView callbacks are not used by this screen.
     */
    @Override
    public void onFetchActReward(boolean success, int errorCode, String errorMsg, String actCode, int cntLevel, String addrJson) {

    }

    @Override
    public void onGetActInfoById(boolean success, int errorCode, String errorMsg, String actCode, BeanSysActInfo info) {

    }

    @Override
    public void onGetPersonInvitedOfAct(boolean success, int errorCode, String errorMsg
            , String actCode, int totalInvite, List<BeanPersonInvited> persons, int page, int pageCount, int dataCount) {

    }

    @Override
    public void onSignInSpringAct(boolean success, int errorCode, String errorMsg, String actCode) {

    }

    @Override
    public void onGetMySpringActInfo(boolean success, int errorCode, String errorMsg, String actCode, boolean joined, BeanSpringMyActivityInfo myActParticipateInfo) {

    }

    @Override
    public void onFetchPointsOnInviteOne(boolean success, int errorCode, String errorMsg, String inviteId, int points, int position) {

    }

    // 获取奖品
    @Override
    public void onGetRewardsOfAct(boolean success, int errorCode, String errorMsg, String actCode, List<BeanSysActReward> list) {

    }

    /**
     * Runs on the worker thread started by mHandler. It reads province.json from assets, keeps the
     * parsed provinces in options1Items and builds the city and district lists in the same order.
     * It then posts MSG_LOAD_SUCCESS so the main thread sets isLoaded.
     */
    private void initJson() {
        //  子线程中解析省市区数据
        String JsonData = getJson(this, "province.json");
        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         */
        options1Items = jsonBean;

        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                cityList.add(CityName);//添加城市

                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表

                // Each city gets its own new list of district names rather than the list held by
                // the parsed bean.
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
     * Null parts become empty strings before JeTextUtil.formDistrictString builds the displayed
     * text. The parameters shadow the fields of the same name, so the fields are not changed here.
     */
    private void fillProvinceCityView(String opt1tx, String opt2tx, String opt3tx) {
        if (null == opt1tx) {
            opt1tx = "";
        }

        if (null == opt2tx) {
            opt2tx = "";
        }

        if (null == opt3tx) {
            opt3tx = "";
        }

        ShopaddressEdit_Address.setText(JeTextUtil.formDistrictString(opt1tx, opt2tx, opt3tx));    //设置控件显示的内容
    }

    /**
     * Parses the JSON array one object at a time into JsonBean. On any exception it posts
     * MSG_LOAD_FAILED and returns the entities parsed so far, which may be none.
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
     * Shows the three-level picker over the lists built by initJson. The picker returns indices,
     * and each level's text falls back to an empty string when that level has no entries. Example:
     * selecting (2, 0, 3) gives province options1Items.get(2), city options2Items.get(2).get(0)
     * and district options3Items.get(2).get(0).get(3), which fillProvinceCityView then displays.
     */
    private void showPickerView() {// 弹出选择器
        hideSoftKeyboard();
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                opt1tx = options1Items.size() > 0 ?
                        options1Items.get(options1).getPickerViewText() : "";

                opt2tx = options2Items.size() > 0
                        && options2Items.get(options1).size() > 0 ?
                        options2Items.get(options1).get(option2) : "";

                opt3tx = options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(option2).size() > 0 ?
                        options3Items.get(options1).get(option2).get(options3) : "";

                //返回结果
                fillProvinceCityView(opt1tx, opt2tx, opt3tx);
            }
        }).setCancelColor(Color.parseColor("#71dfc5"))
                .setSubmitColor(Color.parseColor("#71dfc5"))
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }


    /**
     * Reads a text asset line by line and joins the lines without separators, which is enough for
     * JSON. On an IOException it returns whatever was read, possibly an empty string.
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
