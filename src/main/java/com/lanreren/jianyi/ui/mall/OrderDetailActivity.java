/*
 * Shows one order. It loads the order by id through OrderPresenter and fills the status, product
 * and price sections in updateView. It then asks AddressPresenter for the receipt address, whose
 * callback fills the address fields on its own. Confirming receipt goes through
 * DeliveryActionPresenter, and on success it triggers a full reload so the status and button
 * refresh. mOrderDetail holds the last loaded order for confirmReceipt and stays null until the
 * first successful load. Load errors appear in emptyView with a retry or close action.
 */
package com.lanreren.jianyi.ui.mall;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.lanreren.jianyi.databinding.ActivityOrderDetailBinding;
import com.lanreren.jianyi.specific.MallUtil;
import com.lanreren.jianyi.ui.mall.presenter.AddressPresenter;
import com.lanreren.jianyi.ui.mall.presenter.DeliveryActionPresenter;
import com.lanreren.jianyi.ui.mall.presenter.OrderPresenter;
import com.lanreren.jianyi.ui.mall.view.AddressView;
import com.lanreren.jianyi.ui.mall.view.DeliveryActionView;
import com.lanreren.jianyi.ui.mall.view.OrderDetailView;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.model.BeanAddrData;
import com.lanreren.libshare.model.BeanOrderBase;
import com.lanreren.libshare.model.BeanPdOrderDetail;
import com.lanreren.libshare.model.BeanPdSku;
import com.lanreren.libshare.util.JeToastUtil;

import java.util.List;
import java.util.Objects;

/**
 * 订单详情：商品、金额、收货地址、订单状态；运送中的订单可确认收货
 */
public class OrderDetailActivity extends BaseActivity implements OrderDetailView, AddressView, DeliveryActionView {

    /**
     * Intent key for the order id; startThis writes it and onCreate reads it with 0 as the
     * default.
     */
    private static final String EXTRA_ID = "extra_id";

    private ActivityOrderDetailBinding mBinding;
    private OrderPresenter mOrderPresenter;
    private AddressPresenter mAddressPresenter;
    private DeliveryActionPresenter mDeliveryPresenter;
    private KProgressHUD mKProgressHUD;
    private BeanPdOrderDetail mOrderDetail;
    /**
     * A value of 0 means no id was supplied, and loadData then shows an error instead of
     * requesting.
     */
    private long mOrderId;

    public static void startThis(Context context, long orderId) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra(EXTRA_ID, orderId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityOrderDetailBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mOrderPresenter = new OrderPresenter();
        mOrderPresenter.setOrderDetailView(this);
        mAddressPresenter = new AddressPresenter();
        mAddressPresenter.setAddressView(this);
        mDeliveryPresenter = new DeliveryActionPresenter();
        mDeliveryPresenter.setDeliveryActionView(this);
        addPresenter(mOrderPresenter, mAddressPresenter, mDeliveryPresenter);

        mKProgressHUD = new KProgressHUD(this);
        mOrderId = getIntent().getLongExtra(EXTRA_ID, 0);

        mBinding.titleBar.setup(this);
        // Hidden until an order is loaded; updateView shows it only for transporting orders.
        mBinding.checkTransportView.setVisibility(View.GONE);
        mBinding.checkTransportView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmReceipt();
            }
        });
        loadData();
    }

    private void loadData() {
        // The empty view goes up first and stays until onGetOrderDetail succeeds.
        mBinding.emptyView.show(true);
        if (mOrderId == 0) {
            // With no order id there is nothing to retry, so the error action closes the screen
            // instead of reloading.
            mBinding.emptyView.showError("查不到订单", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
            return;
        }
        // The id is sent as a decimal string.
        mOrderPresenter.getOrderDetail(mOrderId + "");
    }

    @Override
    public void onGetOrderDetail(boolean success, int code, String msg, BeanOrderBase bean) {
        // instanceof also rejects a null bean and any other BeanOrderBase subtype, so both cases
        // show the error with a retry that calls loadData again.
        if (!success || !(bean instanceof BeanPdOrderDetail)) {
            mBinding.emptyView.showError(msg, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loadData();
                }
            });
            return;
        }
        mBinding.emptyView.hide();
        mOrderDetail = (BeanPdOrderDetail) bean;
        updateView();
        // The address is a second request, made only when the receipt address id is nonzero;
        // otherwise the address fields keep their layout defaults.
        if (mOrderDetail.getReceiptAddrId() != 0) {
            mAddressPresenter.getAddressById(mOrderDetail.getReceiptAddrId() + "");
        }
    }

    private void updateView() {
        String status = MallUtil.getOrderStatusString(mOrderDetail.getOrderStatus(), mOrderDetail.getPayStatus());
        mBinding.transportStatusTextView.setText(status);
        mBinding.transportStatusImageView.setImageResource(MallUtil.getOrderStatusIcon(status));
        // Objects.equals tolerates a null status, and any status other than exactly "transporting"
        // hides the confirm button.
        boolean transporting = Objects.equals(mOrderDetail.getOrderStatus(), "transporting");
        mBinding.checkTransportView.setVisibility(transporting ? View.VISIBLE : View.GONE);
        mBinding.checkTransportView.setText("确认收货");

        mBinding.orderNoTextView.setText(mOrderDetail.getOrderSn());
        // Pay time is preferred; a null or empty pay time falls back to the creation time.
        String time = mOrderDetail.getPayTime();
        if (TextUtils.isEmpty(time)) {
            time = mOrderDetail.getCreateTime();
        }
        mBinding.timeTextView.setText(TimeFormatUtil.formatToCommonFull(time, false));

        // Without a detail or SKU, the product section is hidden and the method returns early, so
        // none of the price or discount texts below are set.
        if (mOrderDetail.getDetail() == null || mOrderDetail.getDetail().getSku() == null) {
            mBinding.pdInfoLayout.setVisibility(View.GONE);
            return;
        }
        mBinding.pdInfoLayout.setVisibility(View.VISIBLE);
        BeanPdSku orderSku = mOrderDetail.getDetail().getSku();
        String pdImg = orderSku.getThumbSrc();
        String pdTitle = null;
        if (mOrderDetail.getDetail().getGoods() != null) {
            pdTitle = mOrderDetail.getDetail().getGoods().getName();
            // The SKU thumbnail wins; the goods thumbnail is used only when the SKU has none and
            // the goods exist. With no goods, the title stays null.
            if (TextUtils.isEmpty(pdImg)) {
                pdImg = mOrderDetail.getDetail().getGoods().getThumbSrc();
            }
        }
        int count = mOrderDetail.getDetail().getQuantity();
        ImageLoadUtil.loadImage(this, pdImg, mBinding.coverImageView);
        mBinding.pdTitleTextView.setText(pdTitle);
        mBinding.skuTextView.setText(MallUtil.formatSkuText(orderSku.getCombinedValue()));
        mBinding.numTextView.setText("x" + count);

        // Each price is built in two steps: getPriceStringArr yields a string array, and
        // getPriceStringWithSign combines its elements 0 and 1 into the displayed text.
        String[] unitArr = MallUtil.getPriceStringArr(orderSku, true);
        mBinding.priceTextView.setText(MallUtil.getPriceStringWithSign(this, unitArr[0], unitArr[1], true, true));

        // The paid amount comes from the order's integral deduction and real fee, not from the
        // SKU.
        String[] realFeeArr = MallUtil.getPriceStringArr(mOrderDetail.getIntegralDeduction(),
                mOrderDetail.getRealFee(), true);
        mBinding.realExpenseTextView.setText(
                MallUtil.getPriceStringWithSign(this, realFeeArr[0], realFeeArr[1], true, true));

        // The undiscounted total comes from the SKU and the quantity. The discount is then
        // computed from the formatted total and paid string arrays, not from the raw doubles.
        double[] totalArr = MallUtil.calcTotalPrice(orderSku, count);
        String[] totalStrArr = MallUtil.getPriceStringArr(totalArr[0], totalArr[1], true);
        mBinding.normalExpenseTextView.setText(
                MallUtil.getPriceStringWithSign(this, totalStrArr[0], totalStrArr[1], true, true));

        double[] discountValue = MallUtil.calcDiscountPrice(totalStrArr, realFeeArr);
        String[] discountArr = MallUtil.getPriceStringArr(discountValue[0], discountValue[1], true);
        mBinding.discountAmountTextView.setText(MallUtil.getDiscountWithSign(this, discountArr[0], discountArr[1]));
    }

    private void confirmReceipt() {
        // Ignores taps before the first load, or when the order has no detail, because the order
        // id is read from the detail.
        if (mOrderDetail == null || mOrderDetail.getDetail() == null) {
            return;
        }
        JeDialogUtil.showConfirmDlg(this, null, "是否确认收货?", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    mKProgressHUD.show();
                    // Passes 0 as the position; onConfirmReceipt does not use the position it gets
                    // back.
                    mDeliveryPresenter.confirmReceipt("" + mOrderDetail.getDetail().getOrderId(), 0);
                }
            }
        });
    }

    @Override
    public void onConfirmReceipt(boolean success, int code, String msg, String orderId, int position) {
        // The HUD is dismissed on both outcomes. On success the order is reloaded, so a status
        // that is no longer transporting hides the button.
        mKProgressHUD.dismiss();
        if (!success) {
            JeToastUtil.toast(msg);
            return;
        }
        JeToastUtil.toast("已确认收货");
        loadData();
    }

    @Override
    public void onGetAddressById(boolean success, int code, String msg, BeanAddrData addrData) {
        // A failed or null address lookup leaves the address fields untouched and shows no
        // message.
        if (!success || addrData == null) {
            return;
        }
        mBinding.userNameTextView.setText(addrData.getReceiptName());
        mBinding.userPhoneTextView.setText(addrData.getReceiptMobile());
        // Each null part becomes an empty string, since Java string concatenation would otherwise
        // insert the text "null". The parts are joined with no separator.
        String addr = (addrData.getProvince() == null ? "" : addrData.getProvince())
                + (addrData.getCity() == null ? "" : addrData.getCity())
                + (addrData.getContry() == null ? "" : addrData.getContry())
                + (addrData.getAddrDetail() == null ? "" : addrData.getAddrDetail());
        mBinding.addressTextView.setText(addr);
    }

    @Override
    public void onGetMyAddressList(boolean success, int code, String msg, List<BeanAddrData> data) {
    }
}
