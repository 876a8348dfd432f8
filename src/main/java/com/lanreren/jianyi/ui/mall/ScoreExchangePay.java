/*
 * Checks out the courses that the cart marked as checked. onCreate decodes the cart list from the
 * intent's JSON extra and keeps only the checked entries. initView sums their prices into
 * mPriceStr and wires up the pay-way rows and the buy button. pay sends one order through
 * OrderPresenter, and onCreateOrder hands the created order to PayRouter. mIsPaying blocks a
 * second pay from the moment an order is requested until creation fails or PayRouter reports a
 * checked result; the HUD covers each of those waits.
 */
package com.lanreren.jianyi.ui.mall;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.base.BaseActivity;
import com.lanreren.jianyi.databinding.ActivityScoreExchangePayBinding;
import com.lanreren.jianyi.model.CourseShopCartModel;
import com.lanreren.jianyi.ui.mall.presenter.OrderPresenter;
import com.lanreren.jianyi.ui.mall.view.OrderCreateView;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libshare.model.BeanOrderCreateResult;
import com.lanreren.libshare.model.BeanOrderParams;
import com.lanreren.libshare.pay.PayRouter;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.util.JeToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 课程购物车结算：购物车里勾选的课程下一个课程订单，用支付宝或微信支付
 */
public class ScoreExchangePay extends BaseActivity implements OrderCreateView {
    /**
     * Intent key whose value is a Gson JSON array of CourseShopCartModel.DataBean; the caller puts
     * the whole cart there, checked flags included.
     */
    public static final String EXTRA_GROUP_COURSE = "DATA_GROUP_COURSE";

    private ActivityScoreExchangePayBinding mBinding;
    private KProgressHUD kProgressHUD;
    private OrderPresenter mOrderPresenter;

    private final List<CourseShopCartModel.DataBean> mCourses = new ArrayList<>();
    /**
     * Total of the checked prices with two decimals, set in initView and sent as both the total
     * fee and the real fee.
     */
    private String mPriceStr;
    /**
     * Either alipay or wepay; the string is sent as the order's pay way.
     */
    private String mPayWay = "alipay";
    private boolean mIsPaying = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityScoreExchangePayBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        kProgressHUD = new KProgressHUD(this);
        mOrderPresenter = new OrderPresenter();
        mOrderPresenter.setOrderCreateView(this);
        addPresenter(mOrderPresenter);

        // The cart hands over its whole list; only the checked courses are bought.
        String json = getIntent().getStringExtra(EXTRA_GROUP_COURSE);
        // A missing or empty extra gives null without calling Gson; null entries in the list are
        // skipped below.
        List<CourseShopCartModel.DataBean> cartList = TextUtils.isEmpty(json) ? null
                : new Gson().<List<CourseShopCartModel.DataBean>>fromJson(json,
                new TypeToken<List<CourseShopCartModel.DataBean>>() {}.getType());
        if (cartList != null) {
            for (CourseShopCartModel.DataBean course : cartList) {
                if (course != null && course.isChecked()) mCourses.add(course);
            }
        }
        // Finishing before initView keeps mCourses.get(0) and the price sum from running on an
        // empty list.
        if (mCourses.isEmpty()) {
            JeToastUtil.toast("请先选择购买课程");
            finish();
            return;
        }
        initView();
    }

    private void initView() {
        double total = 0;
        StringBuilder names = new StringBuilder();
        for (CourseShopCartModel.DataBean course : mCourses) {
            total += course.getPrice();
            if (names.length() > 0) names.append("、");
            names.append(course.getName());
        }
        // Locale.CHINA fixes the decimal point, so courses at 9.9 and 20 give 29.90 whatever the
        // device locale is.
        mPriceStr = String.format(Locale.CHINA, "%.2f", total);
        ImageLoadUtil.loadImage(this, mCourses.get(0).getThumbSrc(), mBinding.goodsImageView);
        mBinding.goodsNameTextView.setText(names);
        mBinding.priceTextView.setText("￥ " + mPriceStr);
        // The choice starts as alipay, matching the field's default.
        updatePayWay("alipay");

        mBinding.ScoreDetailFinish.setOnClickListener(v -> finish());
        mBinding.rlAlipay.setOnClickListener(v -> updatePayWay("alipay"));
        mBinding.rlWepay.setOnClickListener(v -> updatePayWay("wepay"));
        mBinding.registerBtnLogin.setOnClickListener(v -> pay());
    }

    private void updatePayWay(String payWay) {
        mPayWay = payWay;
        mBinding.ivAlipayCheck.setImageResource("alipay".equals(payWay) ? R.drawable.roundness2 : R.drawable.roundness1);
        mBinding.ivWepayCheck.setImageResource("wepay".equals(payWay) ? R.drawable.roundness2 : R.drawable.roundness1);
    }

    private void pay() {
        // Ignores taps while an order or payment is in progress.
        if (mIsPaying) return;
        StringBuilder courseIds = new StringBuilder();
        for (CourseShopCartModel.DataBean course : mCourses) {
            // Builds a comma-separated id list; for example, ids 3 and 8 become 3,8.
            if (courseIds.length() > 0) courseIds.append(",");
            courseIds.append(course.getId());
        }
        BeanOrderParams params = new BeanOrderParams();
        params.setOrderType("course");
        params.setCourseIds(courseIds.toString());
        params.setTotalFee(mPriceStr);
        params.setRealFee(mPriceStr);
        params.setClientId(JeUserUtil.getClientId());
        params.setPayWay(mPayWay);
        // Set before the request, so a second tap during the network call returns early.
        mIsPaying = true;
        kProgressHUD.show();
        mOrderPresenter.createOrder(params);
    }

    @Override
    public void onCreateOrder(boolean success, int code, String msg, BeanOrderParams params,
                              BeanOrderCreateResult result) {
        kProgressHUD.dismiss();
        // On failure the lock is released so the user can retry, and the returned message is
        // shown.
        if (!success) {
            mIsPaying = false;
            JeToastUtil.toast(msg);
            return;
        }
        PayRouter.pay(this, params, result, new PayRouter.JePayCallback() {
            @Override
            public void onStart(String orderSn) {
            }

            @Override
            public void onPayReturn() {
                // After returning from the payment step, the HUD shows while the result is
                // checked, unless isDiscard reports true.
                if (isDiscard()) return;
                kProgressHUD.show();
            }

            @Override
            public void onPayCheckedResult(int payState, String payMsg) {
                // The lock is released before the discard check, so it is cleared even when the
                // page is going away.
                mIsPaying = false;
                if (isDiscard()) return;
                kProgressHUD.dismiss();
                if (payState == PayRouter.PAY_SUCCESS) {
                    JeToastUtil.toast("支付成功");
                    // RESULT_OK tells the caller the purchase went through before this page
                    // closes.
                    setResult(RESULT_OK);
                    finish();
                } else {
                    JeToastUtil.toast(TextUtils.isEmpty(payMsg) ? "支付失败" : payMsg);
                }
            }
        });
    }
}
