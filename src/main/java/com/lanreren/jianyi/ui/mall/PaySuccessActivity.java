/*
 * Shows a completed exchange order and its delivery address. onCreate parses the order from the
 * JSON intent extra and fills goods, price, order number and time right away. It then asks one
 * presenter for the receipt address and another for the payment state. A successful address
 * response fills the receiver fields, and a failed one schedules another request 500 ms later.
 * Leaving the screen by back or the again button opens the mall home.
 */
package com.lanreren.jianyi.ui.mall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.specific.MallUtil;
import com.lanreren.jianyi.specific.ShipUtil;
import com.lanreren.jianyi.ui.main.MainActivity;
import com.lanreren.jianyi.ui.mall.presenter.AddressPresenter;
import com.lanreren.jianyi.ui.mall.presenter.DeliveryActionPresenter;
import com.lanreren.jianyi.ui.mall.view.AddressView;
import com.lanreren.jianyi.ui.mall.view.DeliveryActionView;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.model.BeanAddrData;
import com.lanreren.libshare.model.BeanPdInOrder;
import com.lanreren.libshare.model.BeanPdOrderDetail;
import com.lanreren.libshare.pay.presenter.CommonOrderPresenter;
import com.lanreren.libshare.pay.view.CommonPayView;
import com.lanreren.libshare.widget.JeTitleBar;

import java.util.List;

public class PaySuccessActivity extends BaseActivity implements AddressView, DeliveryActionView, CommonPayView {

    public static final String EXTRA_ORDER_JSON = "order_json";
    @BindView(R.id.titleBar)
    JeTitleBar mTitleBar;
    @BindView(R.id.snTextView)
    TextView mSnTextView;
    @BindView(R.id.goodsNameTextView)
    TextView mGoodsNameTextView;
    @BindView(R.id.goodsImageView)
    ImageView mGoodsImageView;
    @BindView(R.id.goodsPriceTextView)
    TextView mGoodsPriceTextView;
    @BindView(R.id.countTextView)
    TextView mCountTextView;
    @BindView(R.id.shipFeeTextView)
    TextView mShipFeeTextView;
    @BindView(R.id.pointsRemainTextView)
    TextView mPointsRemainTextView;
    @BindView(R.id.receiptNameTextView)
    TextView mReceiptNameTextView;
    @BindView(R.id.receiptPhoneTextView)
    TextView mReceiptPhoneTextView;
    @BindView(R.id.addressTextView)
    TextView mAddressTextView;
    @BindView(R.id.goMainTextView)
    TextView mGoMainTextView;
    @BindView(R.id.doAgainTextView)
    TextView mDoAgainTextView;
    @BindView(R.id.buyTimeTextView)
    TextView mBuyTimeTextView;

    /**
     * Parsed once in onCreate and read by the display and address-retry code.
     */
    private BeanPdOrderDetail mOrderBean;
    private DeliveryActionPresenter mShipPresenter;
    private AddressPresenter mAddressPresenter;
    private CommonOrderPresenter mCommonOrderPresenter;
    /**
     * Null until the first successful address response. updateAddressInfo depends on it being set.
     */
    private BeanAddrData mAddressBean;

    public static void startThis(Context context, BeanPdOrderDetail orderBean) {
        Intent intent = new Intent(context, PaySuccessActivity.class);
        intent.putExtra(EXTRA_ORDER_JSON, new Gson().toJson(orderBean));
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_success);
        ButterKnife.bind(this);

        mShipPresenter = new DeliveryActionPresenter();
        mShipPresenter.setDeliveryActionView(this);
        mAddressPresenter = new AddressPresenter();
        mAddressPresenter.setAddressView(this);
        mCommonOrderPresenter = new CommonOrderPresenter();
        mCommonOrderPresenter.setPayView(this);
        addPresenter(mShipPresenter, mAddressPresenter, mCommonOrderPresenter);

        mTitleBar.setup(this);

        final String json = getIntent().getStringExtra(EXTRA_ORDER_JSON);
        mOrderBean = new Gson().fromJson(json, BeanPdOrderDetail.class);

        // Order fields are shown at once from the intent data, before either request returns.
        updateOrderInfo();

        // The numeric address id is turned into a string by concatenation, and the same call is
        // repeated on each retry.
        mAddressPresenter.getAddressById(mOrderBean.getReceiptAddrId() + "");
        mCommonOrderPresenter.queryPayState(mOrderBean.getOrderSn());
    }

    @OnClick({R.id.goMainTextView, R.id.doAgainTextView})
    public void onViewClick(View view) {
        final int id = view.getId();
        if (id == R.id.goMainTextView) {
            goMainPage();
        } else if (id == R.id.doAgainTextView) {
            goMallPage();
        }
    }

    @Override
    public void onBackPressed() {
        // The mall home is started before super finishes this screen, so back lands on the mall
        // and not on the order flow that led here.
        goMallPage();
        super.onBackPressed();
    }

    private void goMainPage() {
        // Opens MainActivity without finishing this screen.
        final Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

    private void goMallPage() {
        ScoreMallHomeActivity.startThis(this);
    }

    private void updateOrderInfo() {
        String goodsName = null;
        String thumbSrc = null;
        // An order without a detail leaves the goods name, image, quantity and create time blank.
        if (mOrderBean.getDetail() != null && mOrderBean.getDetail().getGoods() != null) {
            goodsName = mOrderBean.getDetail().getGoods().getName();
            thumbSrc = mOrderBean.getDetail().getGoods().getThumbSrc();
        }
        mGoodsNameTextView.setText(goodsName);
        ImageLoadUtil.loadImage(this, thumbSrc, mGoodsImageView);
        // The price line is built from the order's real fee and integral deduction, the same
        // helper PayFailActivity uses.
        final String priceString = MallUtil.getPriceString(mOrderBean.getRealFee(), mOrderBean.getIntegralDeduction());
        mGoodsPriceTextView.setText(priceString);
        // A detail with quantity 2 shows "×2". Without a detail, null clears the text.
        mCountTextView.setText(mOrderBean.getDetail() != null ? "×" + mOrderBean.getDetail().getQuantity() : null);
        mSnTextView.setText("订单编号：" + mOrderBean.getOrderSn());
        mBuyTimeTextView.setText("兑换时间：" + (mOrderBean.getDetail() != null ? mOrderBean.getDetail().getCreateTime() : ""));
    }

    /**
     * Only called after mAddressBean has been set by a successful response.
     */
    private void updateAddressInfo() {
        mReceiptNameTextView.setText(mAddressBean.getReceiptName());
        mReceiptPhoneTextView.setText(mAddressBean.getReceiptMobile());
        mAddressTextView.setText(ShipUtil.formatAddress(mAddressBean));
    }

    @Override
    public void onGetMyAddressList(boolean succeed, int errorCode, String errorMessage, List<BeanAddrData> datas) {

    }

    @Override
    public void onGetAddressById(boolean succeed, int errorCode, String errorMessage, BeanAddrData beanAddrData) {
        if (succeed) {
            mAddressBean = beanAddrData;
            updateAddressInfo();
        } else {
            // Each failure posts one more request 500 ms later on the main thread, so retries
            // continue for as long as the fetch keeps failing.
            mSnTextView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mAddressPresenter.getAddressById(mOrderBean.getReceiptAddrId() + "");
                }
            }, 500);
        }
    }

    /**
     * Required by DeliveryActionView; this screen sends no receipt confirmation.
     */
    @Override
    public void onConfirmReceipt(boolean succeed, int errorCode, String errorMessage, String orderId, int position) {

    }

    /**
     * The pay-state request from onCreate gets its answer here, but the result is not used to
     * change the screen.
     */
    @Override
    public void onQueryPayState(boolean succeed, int errorCode, String message, String orderNo, String transactionId) {

    }
}
