/*
 * Edits the delivery address of a prize in one of two modes chosen by EXTRA_TYPE. The egg mode
 * reads a BeanWtPrizeTransport from JSON, while the composed mode takes the previous address id
 * and a sent flag. The screen preloads the previous address by id, and lets the user pick a saved
 * one through PersonShopAddressActivity. On submit, a form that differs from mAddrData is first
 * saved as a new address and its id then bound; otherwise the picked id is bound directly. A
 * successful bind returns the id as the result and closes the screen, and once the prize has
 * shipped every handled click only shows a toast.
 */
package com.lanreren.jianyi.ui.weight;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.cache.WeightCache;
import com.lanreren.jianyi.databinding.ActivityAddrEditForWtLotteryBinding;
import com.lanreren.jianyi.model.BeanWtLotteryInfo;
import com.lanreren.jianyi.model.BeanWtPrizeTransport;
import com.lanreren.jianyi.ui.mall.presenter.AddressPresenter;
import com.lanreren.jianyi.ui.mall.view.AddressEditView;
import com.lanreren.jianyi.ui.mall.view.AddressView;
import com.lanreren.jianyi.ui.me.PersonShopAddressActivity;
import com.lanreren.jianyi.ui.weight.presenter.WtLotteryPresenter;
import com.lanreren.jianyi.ui.weight.view.WtPrizeAddrView;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.model.BeanAddrData;
import com.lanreren.libshare.util.DataUtil;
import com.lanreren.libshare.util.JeTextUtil;
import com.lanreren.libshare.util.JeToastUtil;

import java.util.List;

/**
 * 集字奖品收货地址：合成大奖（按本期集字记录）或彩蛋奖品（按奖品记录）。
 * 可从“我的地址”中选，改动后另存为新地址再绑定；结果以 addr_sel_id 返回。
 */
public class AddrEditForWtLotteryActivity extends BaseActivity implements AddressView, AddressEditView,
        WtPrizeAddrView, View.OnClickListener {

    /**
     * Result key under which the bound address id is returned with RESULT_OK.
     */
    public static final String ADDR_SEL_ID = "addr_sel_id";
    /**
     * Request code for picking one of the user's saved addresses.
     */
    private static final int REQUEST_ADDR_SEL = 100;
    private static final String EXTRA_TYPE = "extra_type";
    private static final String EXTRA_PRE_ADDR_ID = "pre_addr_id";
    private static final String EXTRA_IS_SEND = "is_send";
    private static final String EXTRA_BEAN_JSON = "extra_bean_json";
    private static final int TYPE_COMPOSED = 1;
    private static final int TYPE_EGG = 2;

    private ActivityAddrEditForWtLotteryBinding mBinding;
    private AddressPresenter mAddressPresenter;
    private WtLotteryPresenter mLotteryPresenter;
    private KProgressHUD mKProgressHUD;
    private int mType;
    /**
     * Address currently bound to the prize; 0 means none, and submit compares against it to skip a
     * bind that changes nothing.
     */
    private long mPreAddrId;
    /**
     * False once the prize is marked distributed or sent; the form then becomes read-only.
     */
    private boolean mCanChange;
    private BeanWtPrizeTransport mTransport;
    /**
     * Address the form was last filled from: the preloaded, picked or newly created one. The form
     * is compared against it on submit.
     */
    private BeanAddrData mAddrData;

    /**
     * 合成奖品的地址
     */
    public static void startThisComposedForResult(Activity activity, long preAddrId, boolean isSend, int requestCode) {
        // Passing isSend as true opens the screen read-only.
        Intent intent = new Intent(activity, AddrEditForWtLotteryActivity.class);
        intent.putExtra(EXTRA_TYPE, TYPE_COMPOSED);
        intent.putExtra(EXTRA_PRE_ADDR_ID, preAddrId);
        intent.putExtra(EXTRA_IS_SEND, isSend);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 彩蛋奖品的地址
     */
    public static void startThisEggForResult(Activity activity, BeanWtPrizeTransport transport, int requestCode) {
        Intent intent = new Intent(activity, AddrEditForWtLotteryActivity.class);
        intent.putExtra(EXTRA_TYPE, TYPE_EGG);
        // The transport object travels as a JSON string extra; onCreate parses it back with Gson.
        intent.putExtra(EXTRA_BEAN_JSON, new Gson().toJson(transport));
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityAddrEditForWtLotteryBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mKProgressHUD = new KProgressHUD(this);

        mAddressPresenter = new AddressPresenter();
        mAddressPresenter.setAddressView(this);
        mAddressPresenter.setAddressEditView(this);
        mLotteryPresenter = new WtLotteryPresenter();
        mLotteryPresenter.setWtPrizeAddrView(this);
        addPresenter(mAddressPresenter, mLotteryPresenter);

        // A missing type defaults to the composed mode.
        mType = getIntent().getIntExtra(EXTRA_TYPE, TYPE_COMPOSED);
        if (mType == TYPE_EGG) {
            mTransport = new Gson().fromJson(getIntent().getStringExtra(EXTRA_BEAN_JSON), BeanWtPrizeTransport.class);
            // A null receipt address id becomes 0, which skips the preload in loadData.
            mPreAddrId = mTransport.getReceiptAddrId() == null ? 0 : mTransport.getReceiptAddrId();
            // A null distributed flag is treated as not yet distributed, so the address stays
            // editable.
            mCanChange = mTransport.getDistributed() == null || !mTransport.getDistributed();
        } else {
            mPreAddrId = getIntent().getLongExtra(EXTRA_PRE_ADDR_ID, 0);
            mCanChange = !getIntent().getBooleanExtra(EXTRA_IS_SEND, false);
        }
        initListener();
        loadData();
    }

    private void initListener() {
        mBinding.titleBar.setup(this);
        // The "my addresses" entry appears only while the address may change; otherwise the submit
        // view is disabled instead.
        if (mCanChange) {
            mBinding.titleBar.getRightTextView().setVisibility(View.VISIBLE);
            mBinding.titleBar.getRightTextView().setText("我的地址");
            mBinding.titleBar.getRightTextView().setOnClickListener(this);
        } else {
            mBinding.submitView.setEnabled(false);
        }
        // onClick sends every non-submit view to the address picker, so tapping the region field
        // also opens the picker; province and city can only be filled by picking.
        mBinding.addressCityTextView.setOnClickListener(this);
        mBinding.submitView.setOnClickListener(this);
    }

    private void loadData() {
        // With no previous address the form starts empty and nothing is requested.
        if (mPreAddrId == 0) {
            mBinding.emptyView.hide();
        } else {
            mBinding.emptyView.show(true);
            // The presenter takes the id as a string.
            mAddressPresenter.getAddressById(mPreAddrId + "");
        }
    }

    @Override
    public void onClick(View v) {
        // Checked first, so no click does anything but this toast once the prize has shipped.
        if (!mCanChange) {
            JeToastUtil.toast("已发货， 无法更改地址了");
            return;
        }
        if (v == mBinding.submitView) {
            submit();
        } else {
            PersonShopAddressActivity.startThis(this, true, REQUEST_ADDR_SEL);
        }
    }

    private void fillView(BeanAddrData addrData) {
        if (addrData == null) {
            return;
        }
        mBinding.userNameEditText.setText(addrData.getReceiptName());
        mBinding.userPhoneTextView.setText(addrData.getReceiptMobile());
        // Null parts are replaced with empty strings before formatting.
        mBinding.addressCityTextView.setText(JeTextUtil.formDistrictString(
                addrData.getProvince() == null ? "" : addrData.getProvince(),
                addrData.getCity() == null ? "" : addrData.getCity(),
                addrData.getContry() == null ? "" : addrData.getContry()));
        mBinding.addressStreetEditText.setText(addrData.getAddrDetail());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or one without data leaves the form and mAddrData as they were.
        if (requestCode == REQUEST_ADDR_SEL && resultCode == RESULT_OK && data != null) {
            BeanAddrData addrData = data.getParcelableExtra("address_selected");
            if (addrData != null) {
                mAddrData = addrData;
                fillView(addrData);
            }
        }
    }

    /**
     * Returns true when there is no reference address or any trimmed field differs from it. For
     * example, picking an address and then editing only the street returns true, so a new address
     * is saved.
     */
    private boolean formDiffersFromAddr() {
        if (mAddrData == null) {
            return true;
        }
        // pcc[0] to pcc[2] are read, so parseDistrict must return at least three entries.
        String[] pcc = JeTextUtil.parseDistrict(mBinding.addressCityTextView.getText().toString().trim());
        return !TextUtils.equals(mBinding.userNameEditText.getText().toString().trim(), mAddrData.getReceiptName())
                || !TextUtils.equals(mBinding.userPhoneTextView.getText().toString().trim(), mAddrData.getReceiptMobile())
                || !TextUtils.equals(mBinding.addressStreetEditText.getText().toString().trim(), mAddrData.getAddrDetail())
                || !TextUtils.equals(pcc[0], mAddrData.getProvince())
                || !TextUtils.equals(pcc[1], mAddrData.getCity())
                || !TextUtils.equals(pcc[2], mAddrData.getContry());
    }

    private void submit() {
        // An edited form takes the create path; binding then continues in onAddAddress.
        if (formDiffersFromAddr()) {
            addAddress();
            return;
        }
        // Reached only when mAddrData is non-null and matches the form; its id is stored as a
        // string.
        long addrId = Long.parseLong(mAddrData.getId());
        // Picking the address that is already bound ends here without a request.
        if (addrId == mPreAddrId) {
            JeToastUtil.toast("地址和原来没有变化,无需提交!");
            return;
        }
        bindAddress(addrId);
    }

    private void addAddress() {
        String receiver = mBinding.userNameEditText.getText().toString().trim();
        String phone = mBinding.userPhoneTextView.getText().toString().trim();
        String detailAddr = mBinding.addressStreetEditText.getText().toString().trim();
        String[] pcc = JeTextUtil.parseDistrict(mBinding.addressCityTextView.getText().toString().trim());
        // Checks run in order: name, phone present, phone format, province, street. The first
        // failure shows a toast and stops before the progress HUD appears.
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
        // Only the province is required; an empty city or county passes.
        if (TextUtils.isEmpty(pcc[0])) {
            JeToastUtil.toast("请从我的地址中选择省市");
            return;
        }
        if (TextUtils.isEmpty(detailAddr)) {
            JeToastUtil.toast("请填写街道门牌号");
            return;
        }
        BeanAddrData addrData = new BeanAddrData();
        addrData.setProvince(pcc[0]);
        addrData.setCity(pcc[1]);
        addrData.setContry(pcc[2]);
        addrData.setAddrDetail(detailAddr);
        // The new address is saved as non-default.
        addrData.setIsDefault("N");
        addrData.setReceiptName(receiver);
        addrData.setReceiptMobile(phone);
        // The HUD stays up across both the add and the bind, and is dismissed in the bind
        // callbacks or on failure.
        mKProgressHUD.show();
        mAddressPresenter.addAddress(addrData);
    }

    private void bindAddress(long addrId) {
        mKProgressHUD.show();
        // The egg mode binds through the transport record; the composed mode binds through the
        // cached lottery info id.
        if (mType == TYPE_EGG) {
            mLotteryPresenter.updatePrizeAddress(mTransport, addrId);
        } else {
            BeanWtLotteryInfo info = WeightCache.getInstance().getLotteryInfo();
            // With no cached lottery info the HUD is closed and nothing is sent.
            if (info == null) {
                mKProgressHUD.dismiss();
                JeToastUtil.toast("获取集字信息失败");
                return;
            }
            mLotteryPresenter.updateComposedAddress(info.getId(), addrId);
        }
    }

    private void onAddressBound(long addrId) {
        // Updated before finishing, in step with the id returned to the caller.
        mPreAddrId = addrId;
        JeToastUtil.toast("地址已提交");
        Intent data = new Intent();
        data.putExtra(ADDR_SEL_ID, addrId);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onUpdatePrizeAddr(boolean success, int what, String msg, BeanWtPrizeTransport transportInfo, long addrId) {
        mKProgressHUD.dismiss();
        if (success) {
            onAddressBound(addrId);
        } else {
            JeToastUtil.toast(msg);
        }
    }

    @Override
    public void onUpdateComposeAddr(boolean success, int what, String msg, long prizeId, long addrId) {
        mKProgressHUD.dismiss();
        if (success) {
            onAddressBound(addrId);
        } else {
            JeToastUtil.toast(msg);
        }
    }

    @Override
    public void onAddAddress(boolean success, int code, String msg, BeanAddrData addrData) {
        // On success mAddrData becomes the saved address, and its id is bound at once while the
        // HUD keeps showing.
        if (success && addrData != null) {
            mAddrData = addrData;
            bindAddress(Long.parseLong(addrData.getId()));
        } else {
            mKProgressHUD.dismiss();
            // Falls back to a fixed message when the server sends none.
            JeToastUtil.toast(TextUtils.isEmpty(msg) ? "提交失败" : msg);
        }
    }

    @Override
    public void onGetAddressById(boolean success, int code, String msg, BeanAddrData addrData) {
        // A successful reply with a null address leaves the form empty and mAddrData null, so
        // submit then takes the create path.
        if (success) {
            mBinding.emptyView.hide();
            mAddrData = addrData;
            fillView(addrData);
        } else {
            // The retry calls loadData again with the same mPreAddrId.
            mBinding.emptyView.showError(msg, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loadData();
                }
            });
        }
    }

    /**
     * The list, default, update and delete replies are not acted on here.
     */
    @Override
    public void onGetMyAddressList(boolean success, int code, String msg, List<BeanAddrData> data) {
    }

    @Override
    public void onChangeAddressDefault(boolean success, int code, String msg, String addrId, boolean isDefault, int position) {
    }

    @Override
    public void onUpdateAddress(boolean success, int code, String msg, String addrId) {
    }

    @Override
    public void onDeleteAddress(boolean success, int code, String msg, int position, String addrId) {
    }
}
