/*
 * Runs the checkout screen for buying one product variant: it shows the item, delivery address,
 * coupon and totals, then creates an order and routes payment. The product, SKU and quantity
 * arrive as Intent extras and are parsed in onCreate, and the address and coupon presenters fill
 * in their data through the view callbacks. Totals live in two-element arrays with points at index
 * 0 and money at index 1. Picking an address or coupon in another screen returns through
 * onActivityResult, and submit checks points and address, asks for confirmation, calls
 * createOrder, and onCreateOrder hands the server result to postOrderCreateSuccess.
 */
package com.lanreren.jianyi.ui.mall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lxj.xpopup.core.BasePopupView;
import com.lanreren.jianyi.databinding.ActivityPdBuyCheckBinding;
import com.lanreren.jianyi.model.BeanCoupon;
import com.lanreren.jianyi.model.BeanPdDetail;
import com.lanreren.jianyi.specific.MallUtil;
import com.lanreren.jianyi.specific.ui.JeTextShowHelper;
import com.lanreren.jianyi.ui.mall.presenter.AddressPresenter;
import com.lanreren.jianyi.ui.mall.presenter.CouponPresenter;
import com.lanreren.jianyi.ui.mall.presenter.OrderPresenter;
import com.lanreren.jianyi.ui.mall.view.AddressView;
import com.lanreren.jianyi.ui.mall.view.CouponView;
import com.lanreren.jianyi.ui.mall.view.OrderCreateView;
import com.lanreren.jianyi.ui.me.PersonShopAddressActivity;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libshare.TheShareContext;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.dlg.JeSpecialPopUtil;
import com.lanreren.libshare.dlg.popup.OnPopupListener;
import com.lanreren.libshare.model.AliPayResult;
import com.lanreren.libshare.model.AuthResult;
import com.lanreren.libshare.model.BeanAddrData;
import com.lanreren.libshare.model.BeanAliPayPre;
import com.lanreren.libshare.model.BeanOrderCreateResult;
import com.lanreren.libshare.model.BeanOrderParams;
import com.lanreren.libshare.model.BeanPdOrderDetail;
import com.lanreren.libshare.model.BeanPdSku;
import com.lanreren.libshare.model.BeanWePayPre;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.util.JePointsUtil;
import com.lanreren.libshare.util.JeTextConstants;
import com.lanreren.libshare.util.JeToastUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the three presenter view interfaces so that each presenter reports its network
 * results back to this screen.
 */
public class PdPayActivity extends BaseActivity
        implements AddressView, CouponView, OrderCreateView {
    private ActivityPdBuyCheckBinding mBinding;
    private KProgressHUD kProgressHUD;

    /**
     * Keys for the Intent extras written by startThis and read in onCreate; the product JSON uses
     * the literal key "extra_bean_json" in both places.
     */
    private static final String EXTRA_SKU = "extra_sku";
    private static final String EXTRA_BUY_NUM = "extra_buy_num";


    private BeanPdDetail mPd;
    private int mBuyNum;
    private BeanPdSku mSku;
    /**
     * The real total is the source total after any coupon; index 0 holds points and index 1 holds
     * money, as updatePriceTotal shows when it fills pointsTextView and moneyTextView.
     */
    private double[] mRealTotalPrice;
    private String[] mRealTotalPriceStr;
    private String[] mSrcTotalPriceStr;
    private double[] mSrcTotalPrice;
    /**
     * Null means no delivery address is chosen yet; both submit and createOrder stop on null.
     */
    private BeanAddrData mAddressNow;
    /**
     * -1 means the coupon count is not known yet, and updateCouponInfoView then shows empty text
     * instead of "N张可用".
     */
    private int mCouponCnt = -1;
    private BeanOrderParams mOrderParams;

    private String mPayWay;
    private BeanCoupon mCouponUse;
    private double[] mDiscountPrice;
    private String[] mDiscountPriceStr;
    /**
     * Set only when the confirm dialog is accepted and cleared in onCreateOrder, so repeated taps
     * on submit cannot start a second order while one is pending.
     */
    private boolean mIsBuying = false;

    /**
     * Sends the product and SKU as Gson JSON strings instead of objects; onCreate parses them back
     * with the same keys.
     */
    public static void startThis(Context context, BeanPdDetail pd, BeanPdSku sku, int buyNum) {
        Intent intent = new Intent(context, PdPayActivity.class);
        Gson gson = new Gson();
        intent.putExtra("extra_bean_json", gson.toJson(pd));
        intent.putExtra(EXTRA_SKU, gson.toJson(sku));
        intent.putExtra(EXTRA_BUY_NUM, buyNum);
        context.startActivity(intent);
    }

    private AddressPresenter mAddressPresenter;
    private CouponPresenter mCouponPresenter;
    private OrderPresenter mOrderPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityPdBuyCheckBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Registered here and unregistered in onDestroy so that onMessageEvent can close this page
        // when the mall flow finishes elsewhere.
        EventBus.getDefault().register(this);
        mAddressPresenter = new AddressPresenter();
        mAddressPresenter.setAddressView(this);
        mCouponPresenter = new CouponPresenter();
        mCouponPresenter.setCouponView(this);
        mOrderPresenter = new OrderPresenter();
        mOrderPresenter.setOrderCreateView(this);
        addPresenter(mAddressPresenter, mCouponPresenter, mOrderPresenter);

        Gson gson = new Gson();
        String pdStr = getIntent().getStringExtra("extra_bean_json");
        // A missing product or SKU makes the page unusable, so it finishes before initView touches
        // mPd or mSku.
        if (TextUtils.isEmpty(pdStr)) {
            finish();
            return;
        } else {
            mPd = gson.fromJson(pdStr, BeanPdDetail.class);
        }
        String skuStr = getIntent().getStringExtra(EXTRA_SKU);
        if (TextUtils.isEmpty(skuStr)) {
            finish();
            return;
        } else {
            mSku = gson.fromJson(skuStr, BeanPdSku.class);
        }
        // A missing quantity falls back to 0, which then flows into the totals and the order
        // quantity.
        mBuyNum = getIntent().getIntExtra(EXTRA_BUY_NUM, 0);

        // initView needs mPd, mSku and mBuyNum already parsed, and loadData comes last because its
        // async results update views that initView has set up.
        initView();
        initListener();
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        kProgressHUD = new KProgressHUD(this);
        // The "add address" layout shows until onGetMyAddressList finds a default address.
        updateAddress(null);

        ImageLoadUtil.loadImage(this, mSku.getThumbSrc(), mBinding.coverImageView);
        mBinding.pdTitleTextView.setText(mPd.getName());
        mBinding.skuTextView.setText(mSku.getCombinedValue());
        mBinding.numTextView.setText("x" + mBuyNum);
        mBinding.deliveryWayTextView.setText("快递包邮");

        String[] strPriceArr = MallUtil.getPriceStringArr(mSku, false);
        mBinding.priceTextView.setText(MallUtil.getPriceStringWithSign(this, strPriceArr[0], strPriceArr[1], true, true));

        // The source total is computed once from the SKU and quantity; each coupon change
        // recomputes only the real total from it.
        mSrcTotalPrice = MallUtil.calcTotalPrice(mSku, mBuyNum);
        mSrcTotalPriceStr = MallUtil.getPriceStringArr(mSrcTotalPrice[0], mSrcTotalPrice[1], false);

        updatePriceTotal();
    }

    private void initListener() {
        mBinding.titleBar.setup(this);
        //去添加地址
        mBinding.toAddAddressLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoAddressList();
            }
        });
        //地址选择
        mBinding.addressSetLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoAddressList();
            }
        });
        //提交按钮
        mBinding.submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });

        //优惠券布局
        mBinding.toCouponsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoCouponPage();
            }
        });
    }

    private void loadData() {
        //获取地址
        mAddressPresenter.getMyAddressList();
        //获取优惠券
        mCouponPresenter.getMyCouponList(1, 1, 1, 1, 100);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage eventBean) {
        // Any other event type is ignored.
        if (eventBean.getType() == EventConstants.EVENT_TYPE_MALL_PAGE_FINISH) {
            finish();
        }
    }

    @Override
    public void onGetAddressById(boolean success, int code, String msg, BeanAddrData data) {
    }

    @Override
    public void onGetMyAddressList(boolean success, int code, String msg, List<BeanAddrData> data) {
        // Only an address whose isDefault is "Y" is used; if none is marked, mAddressNow stays
        // null and the add-address layout remains.
        if (success && !data.isEmpty()) {
            for (BeanAddrData addr : data) {
                if ("Y".equals(addr.getIsDefault())) {
                    mAddressNow = addr;
                    updateAddress(mAddressNow);
                    break;
                }
            }
        }
    }

    @Override
    public void onGetMyCouponList(boolean success, int code, String msg, int couponType, int isExpired, int isUsed, String keywords, int pageIndex, int pageCount, int totalCount, List<BeanCoupon> data) {
        if (success) {
            mCouponCnt = data.size();
            updateCouponInfoView();
        }
    }

    @Override
    public void onCreateOrder(boolean success, int code, String msg, BeanOrderParams params, BeanOrderCreateResult data) {
        // The progress HUD is dismissed and mIsBuying is cleared for both outcomes, so a failed
        // order lets the user submit again.
        kProgressHUD.dismiss();
        if (success) {
            postOrderCreateSuccess(params, data);
        } else {
            postOrderCreateFail(msg, params);
        }
        mIsBuying = false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled address or coupon screen keeps the current selection unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_ADDRESS_SET) {
                mAddressNow = data.getParcelableExtra("address_selected");
                updateAddress(mAddressNow);
            } else if (requestCode == REQUEST_COUPON_SEL) {
                String jsonStr = data.getStringExtra("choose_json");
                // The coupon screen also returns a fresh available count, with -1 when the extra
                // is absent.
                mCouponCnt = data.getIntExtra("num_available", -1);
                //选择了优惠券
                mCouponUse = new Gson().fromJson(jsonStr, BeanCoupon.class);
                updateCouponInfoView();
                updatePriceTotal();
            }
        }
    }

    private void updatePriceTotal() {
        // A used or expired coupon is dropped here. The clone keeps mSrcTotalPrice from being
        // changed through mRealTotalPrice.
        if (mCouponUse == null || mCouponUse.isIs_used() || mCouponUse.isIs_expired()) {
            mCouponUse = null;
            mRealTotalPrice = mSrcTotalPrice.clone();
        } else {
            double[] p = MallUtil.calcPrice(mSku);
            // A positive fixed deduction wins over the rate, so a coupon with both set is treated
            // as a deduction.
            if (mCouponUse.getDeduct_amount() > 0) {
                //抵扣
                mRealTotalPrice = MallUtil.calcTotalPriceUseDiscountAmount(p, mBuyNum, mCouponUse.getDeduct_amount());
            } else {
                //折扣
                mRealTotalPrice = MallUtil.calcTotalPriceUseDiscountRate(p, mBuyNum, mCouponUse.getDeduct_rate());
            }
        }

        mRealTotalPriceStr = MallUtil.getPriceStringArr(mRealTotalPrice[0], mRealTotalPrice[1], false);

        mBinding.pointsTextView.setText(mRealTotalPriceStr[0]);
        mBinding.moneyTextView.setText(JeTextConstants.YUAN_SIGN + " " + mRealTotalPriceStr[1]);

        SpannableStringBuilder sb1 = new SpannableStringBuilder();
        sb1.append("总计: ");
        sb1.append(MallUtil.getPriceStringWithSign(this, mRealTotalPrice[0], mRealTotalPrice[1], false, true));

        mBinding.priceSumTextView.setText(sb1);


        if (mCouponUse != null) {
            mBinding.discountSumTextView.setVisibility(View.VISIBLE);
            // The discount is derived from the formatted source and real strings, so it matches
            // the figures shown on screen.
            mDiscountPrice = MallUtil.calcDiscountPrice(mSrcTotalPriceStr, mRealTotalPriceStr);
            mDiscountPriceStr = MallUtil.getPriceStringArr(mDiscountPrice[0], mDiscountPrice[1], false);
            CharSequence disCountStr = MallUtil.getPriceStringWithSign(this,
                    mDiscountPriceStr[0],
                    mDiscountPriceStr[1],
                    false, true);
            SpannableStringBuilder sb = new SpannableStringBuilder("已优惠");
            sb.append(disCountStr);
            mBinding.discountSumTextView.setText(sb);
        } else {
            // Zero placeholders keep the discount fields non-null when no coupon applies.
            mDiscountPrice = new double[]{0, 0};
            mDiscountPriceStr = new String[]{"0", "0"};
            mBinding.discountSumTextView.setVisibility(View.GONE);
        }
    }

    private void updateCouponInfoView() {
        if (mCouponUse != null) {
            // Clearing the coupon and calling this method again falls through to the count-display
            // branch below.
            if (mCouponUse.isIs_expired() || mCouponUse.isIs_used()) {
                mCouponUse = null;
                updateCouponInfoView();
                return;
            }
            if (mCouponUse.getDeduct_amount() > 0) {
                int dedAmount = mCouponUse.getDeduct_amount();
                mBinding.couponCntTextView.setText("抵扣" + dedAmount + JeTextConstants.POINTS);
            } else {
                String couponTextStr = MallUtil.getDiscountRateString(mCouponUse.getDeduct_rate()) + "折";
                mBinding.couponCntTextView.setText(couponTextStr);
            }
        } else {
            if (mCouponCnt != -1) {
                mBinding.couponCntTextView.setText(mCouponCnt + "张可用");
            } else {
                mBinding.couponCntTextView.setText("");
            }
        }
    }

    private void createOrder(String payWay) {
        // mPayWay is stored before validation because postOrderCreateSuccess later reads it to
        // choose the payment branch.
        this.mPayWay = payWay;
        if (TextUtils.isEmpty(payWay)) {
            JeToastUtil.toast("请选择支付方式");
            return;
        }
        // Only the "integral" way gets past this check, so the money-based ways are rejected here
        // with a toast.
        if (!payWay.equals("integral")) {
            JeToastUtil.toast("暂不支持");
            return;
        }
        if (mAddressNow == null) {
            JeToastUtil.toast("请选择收货地址");
            return;
        }
        BeanOrderParams params = new BeanOrderParams();
        params.setSkuId(mSku.getId() + "");
        params.setQuantity(mBuyNum + "");
        params.setOrderType("mall");
        // The money part of the real and source totals becomes the fees, and the points part of
        // the real total (as its display string) becomes the integral deduction.
        params.setRealFee(mRealTotalPrice[1] + "");
        params.setTotalFee(mSrcTotalPrice[1] + "");
        params.setBalanceDeduction("0");
        params.setClientId(JeUserUtil.getClientId());
        // "0" is sent when no coupon is applied.
        params.setCouponId(mCouponUse != null ? mCouponUse.getCoupon_id() + "" : "0");
        params.setIntegralDeduction(mRealTotalPriceStr[0]);
        params.setPayWay(payWay);
        params.setReceiptAddrId(mAddressNow.getId());

        // The HUD stays up until onCreateOrder dismisses it.
        kProgressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("正在提交…")
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();

        mOrderPresenter.createOrder(params);
    }

    private void postOrderCreateSuccess(BeanOrderParams params, BeanOrderCreateResult data) {
        this.mOrderParams = params;
        // The branch follows the pay way stored by createOrder, and each branch reads its own part
        // of the create result.
        if (mPayWay.equals("wepay")) {
            BeanWePayPre wxPayP = data.getWePayPre();
            wechatPay(wxPayP.payResult.getPartnerId(), wxPayP.payResult.getPrepayId(), wxPayP.payResult.getNonceStr(),
                    wxPayP.payResult.getTimeStamp(), wxPayP.payResult.getSign());

        } else if (mPayWay.equals("alipay")) {
            BeanAliPayPre aliPayP = data.getAlipayPre();
            // payV2 runs on a new thread, and its result map is posted to mHandler so it is
            // handled on the thread that created the handler.
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(PdPayActivity.this);
                    //支付宝
                    Map<String, String> result = alipay.payV2(aliPayP.orderStr, true);
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };

            Thread payThread = new Thread(payRunnable);
            payThread.start();
        } else if (mPayWay.equals("integral")) {
            // For points payment, the success screen opens, the deducted points are subtracted
            // from the local balance, and this page closes.
            BeanPdOrderDetail spOD = data.getIntegralPayResult();
            PdExchangeSuccessActivity.startThis(this, spOD);
            JePointsUtil.subtractPoints(spOD.getIntegralDeduction());
            finish();
        }
    }

    private void postOrderCreateFail(String msg, BeanOrderParams params) {
        JeToastUtil.toast(msg);
    }

    /**
     * Receives Alipay results from the pay thread; msg.what picks the branch, and msg.obj carries
     * the result map.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: { //支付宝支付
                    AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    Log.e("hello", "resultInfo: " + payResult.toString());
                    // resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        startActivity(new Intent(PdPayActivity.this, PaySuccessActivity.class));
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        // 支付取消
                        JeToastUtil.toast("已取消");
                    } else {
                        //支付失败
                        PayFailActivity.startThis(PdPayActivity.this, mOrderParams, payResult.getResult());
                    }
                    break;
                }
                // Authorization results are read but not acted on.
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    Map<String, String> resultMap = (Map<String, String>) msg.obj;
                    AuthResult authResult = new AuthResult(resultMap, true);
                    String resultStatus = authResult.getResultStatus();

                    // 授权结果暂不处理
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Fills a WeChat PayReq from the server's prepay fields and sends it through the shared WeChat
     * API; a false return from sendReq only shows a toast.
     */
    public void wechatPay(String partnerId, String prepayId, String nonceStr, String timeStamp, String sign) {
        PayReq payReq = new PayReq();
        payReq.appId = "YOUR_WECHAT_APP_ID";
        payReq.partnerId = partnerId;
        payReq.prepayId = prepayId;
        payReq.nonceStr = nonceStr;
        payReq.timeStamp = timeStamp;
        payReq.packageValue = "Sign=WXPay";
        payReq.sign = sign;
        payReq.extData = "app data"; // optional
        boolean sendResult = TheShareContext.getInstance().getWXapi().sendReq(payReq);
        if (!sendResult) {
            JeToastUtil.toast("微信未安装或未启动或出问题");
        }
    }


    /**
     * Both setting and clearing go through here, so mAddressNow and the visible layout always
     * change together.
     */
    private void updateAddress(BeanAddrData data) {
        mAddressNow = data;
        if (mAddressNow == null) {
            mBinding.addressSetLayout.setVisibility(View.GONE);
            mBinding.toAddAddressLayout.setVisibility(View.VISIBLE);
        } else {
            mBinding.addressSetLayout.setVisibility(View.VISIBLE);
            mBinding.toAddAddressLayout.setVisibility(View.GONE);
            mBinding.userAddressTextView.setText(JeTextShowHelper.getAddressString(mAddressNow));
            mBinding.userNameTextView.setText(mAddressNow.getReceiptName());
            mBinding.userPhoneTextView.setText(mAddressNow.getReceiptMobile());
        }
    }

    /**
     * The message flags and request codes share the values 1 and 2 without clashing, because the
     * flags go to mHandler and the request codes go to onActivityResult.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    private static final int REQUEST_ADDRESS_SET = 1;
    private static final int REQUEST_COUPON_SEL = 2;

    private void gotoAddressList() {
        PersonShopAddressActivity.startThis(this, true, REQUEST_ADDRESS_SET);
    }

    private void gotoCouponPage() {
        // Passes the current coupon id, or 0 for none, and the pre-coupon total so the chooser can
        // judge which coupons apply.
        CouponChooseActivity.startThisForResult(this, mCouponUse == null ? 0 : mCouponUse.getId(),
                1, mSrcTotalPrice, REQUEST_COUPON_SEL);
    }

    private void submit() {
        // Ignores taps while an order request is still in flight.
        if (mIsBuying) {
            return;
        }
        int myPoints = JePointsUtil.getPoints();
        // The points string is truncated to an int; for example "120.5" becomes 120, and a balance
        // of 100 then fails this check and shows the hint popup.
        int price = (int) Double.parseDouble(mRealTotalPriceStr[0]);
        if (myPoints < price) {
            //积分不够
            JeSpecialPopUtil.showHintPop(this, "操作失败", "抱歉，您的阳光值不足，兑换失败！");
            return;
        }
        if (mAddressNow == null) {
            //请先新增收货地址
            JeToastUtil.toast("请先新增或选择收货地址");
            // Without an address, the user is sent to the address list instead of the confirm
            // dialog.
            gotoAddressList();
        } else {
            // Any money left after the coupon selects "alipay", so [200, 0.0] gives "integral" and
            // [200, 9.9] gives "alipay".
            final String payWayFinal = mRealTotalPrice[1] > 0 ? "alipay" : "integral";
            JeSpecialPopUtil.showJeAlertPop(this,
                    null,
                    "兑换将要花费" + price + JeTextConstants.POINTS,
                    new OnPopupListener() {
                        @Override
                        public void onClickConfirm(BasePopupView popView, View contentView, String moreArg) {
                            // The buying flag is set only after confirmation, so cancelling the
                            // dialog leaves submit available.
                            mIsBuying = true;
                            createOrder(payWayFinal);
                        }
                    });
        }
    }
}
