/*
 * Shows the failed-order screen and lets the user submit the same order again. startThis passes
 * the order parameters as a Gson JSON string plus an error message. onCreate parses the parameters
 * back and fills in the labels. Retry shows a HUD and calls createOrder. onCreateOrder dismisses
 * the HUD and either moves on to the success screen or shows a toast with the error.
 */
package com.lanreren.jianyi.ui.mall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.specific.MallUtil;
import com.lanreren.jianyi.ui.mall.presenter.OrderPresenter;
import com.lanreren.jianyi.ui.mall.view.OrderCreateView;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.model.BeanOrderCreateResult;
import com.lanreren.libshare.model.BeanOrderParams;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.widget.JeTitleBar;

public class PayFailActivity extends BaseActivity implements OrderCreateView {

    public static final String EXTRA_ORDER_PARAMS = "order_params";
    public static final String EXTRA_ERROR_MSG = "error_msg";

    @BindView(R.id.titleBar)
    JeTitleBar mTitleBar;
    @BindView(R.id.snTextView)
    TextView mSnTextView;
    @BindView(R.id.priceTextView)
    TextView mPriceTextView;
    @BindView(R.id.retryTextView)
    TextView mRetryTextView;
    @BindView(R.id.failTitleView)
    TextView mFailTitleView;
    @BindView(R.id.snLabelView)
    TextView mSnLabelView;
    @BindView(R.id.payAmountLabelView)
    TextView mPayAmountLabelView;
    private BeanOrderParams mOrderParams;

    private OrderPresenter mOrderPresenter;
    private KProgressHUD mKProgressHUD;

    /**
     * The params travel as JSON and are parsed back with the same BeanOrderParams class in
     * onCreate.
     */
    public static void startThis(Context context, BeanOrderParams orderParams, String errorMsg) {
        Intent intent = new Intent(context, PayFailActivity.class);
        intent.putExtra(EXTRA_ORDER_PARAMS, new Gson().toJson(orderParams));
        intent.putExtra(EXTRA_ERROR_MSG, errorMsg);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_fail);
        // Binding must come before any use of the annotated view fields below.
        ButterKnife.bind(this);

        mOrderPresenter = new OrderPresenter();
        mOrderPresenter.setOrderCreateView(this);
        addPresenter(mOrderPresenter);

        mKProgressHUD = new KProgressHUD(this);

        mTitleBar.setup(this);

        final String paramsJson = getIntent().getStringExtra(EXTRA_ORDER_PARAMS);
        // mOrderParams has to be parsed before updateView, which reads its fee and deduction.
        mOrderParams = new Gson().fromJson(paramsJson, BeanOrderParams.class);

        updateView();
    }

    @OnClick(R.id.retryTextView)
    public void onViewClick(View view) {
        final int id = view.getId();
        if (id == R.id.retryTextView) {
            // The HUD stays up until onCreateOrder dismisses it.
            mKProgressHUD.show();
            mOrderPresenter.createOrder(mOrderParams);
        }
    }

    private void updateView() {

        mTitleBar.setTitle("兑换失败");
        mFailTitleView.setText("抱歉，生成订单失败");
        // No order exists yet, so the order-number row is hidden.
        mSnTextView.setVisibility(View.GONE);
        mSnLabelView.setVisibility(View.GONE);
        mPayAmountLabelView.setText("所需阳光");

        mPriceTextView.setText(MallUtil.getPriceString(mOrderParams.getRealFee(), mOrderParams.getIntegralDeduction()));
        mRetryTextView.setText("重试");

        String tips = getIntent().getStringExtra(EXTRA_ERROR_MSG);
    }

    @Override
    public void onCreateOrder(boolean succeed, int errorCode, String errorMessage, BeanOrderParams orderParams, BeanOrderCreateResult beanOrderCreateResult) {
        mKProgressHUD.dismiss();
        if (succeed) {
            // On success the screen finishes, so back from the success page does not return here.
            PaySuccessActivity.startThis(this, beanOrderCreateResult.getIntegralPayResult());
            finish();
        } else {
            JeToastUtil.toast(errorMessage);
        }
    }

    @Override
    public void onBackPressed() {
        // The superclass call finishes this screen, then the mall home screen is opened.
        super.onBackPressed();
        ScoreMallHomeActivity.startThis(this);
    }
}
