/*
 * Bottom popup that lets the user pick WeChat Pay or Alipay for a displayed price and confirm.
 * Tapping an option records "wepay" or "alipay", the same pay way strings PayRouter.pay switches
 * on, and the confirm button passes that string to the OnPopupListener. Confirming without a
 * choice only shows a toast. The close view and the top padding dismiss the popup without calling
 * the listener.
 */
package com.lanreren.libshare.pay;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.lxj.xpopup.core.BottomPopupView;
import com.lanreren.libshare.R;
import com.lanreren.libshare.databinding.PopupChoosePayWayBinding;
import com.lanreren.libshare.dlg.popup.OnPopupListener;
import com.lanreren.libshare.util.JeToastUtil;

/**
 * 选择支付方式弹窗
 */
public class PopupChoosePayWay extends BottomPopupView {

    private Context mContext;

    private PopupChoosePayWayBinding mBinding;

    private String mPrice; // 商品价格
    /**
     * Null until an option is tapped, which is how the confirm button detects that nothing was
     * chosen.
     */
    private String mPayWay = null;
    private OnPopupListener mOnPopupListener;




    /**
     * price is inserted into the button text as given, with no formatting.
     */
    public PopupChoosePayWay(Context context, String price, OnPopupListener onPopupListener) {
        super(context);
        this.mContext = context;
        this.mOnPopupListener = onPopupListener;
        this.mPrice = price;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_choose_pay_way;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The binding wraps the inflated implementation view, so it exists only from onCreate
        // onward; the setup calls below depend on it.
        mBinding = PopupChoosePayWayBinding.bind(getPopupImplView());

        initView();
        initListener();
        loadData();
    }

    private void initView() {
        mBinding.payButton.setText("确认支付 " + mPrice + " 元");
    }
    private void initListener() {
        mBinding.wxPayLayout.setOnClickListener(this::checkPayWay);
        mBinding.alipayLayout.setOnClickListener(this::checkPayWay);
        mBinding.closeView.setOnClickListener(v -> dismiss());
        mBinding.topPaddingView.setOnClickListener(v -> dismiss());
        mBinding.payButton.setOnClickListener(v -> {
            if (TextUtils.isEmpty(mPayWay)) {
                JeToastUtil.toast("请选择支付方式");
            } else {
                // The popup is not dismissed here; the listener receives it as the first argument
                // and decides what to do.
                mOnPopupListener.onClickConfirm(PopupChoosePayWay.this, v, mPayWay);
            }
        });
    }
    /**
     * Both options are reset to unselected first, so after a tap on either layout exactly one is
     * highlighted and mPayWay matches it.
     */
    private void checkPayWay(View v) {
        mBinding.wxPayCheckView.setImageResource(R.drawable.circle_kong);
        mBinding.alipayCheckView.setImageResource(R.drawable.circle_kong);
        mBinding.wxPayLayout.setBackgroundColor(Color.WHITE);
        mBinding.alipayLayout.setBackgroundColor(Color.WHITE);
        if (v == mBinding.wxPayLayout) {
            mPayWay = "wepay";
            mBinding.wxPayCheckView.setImageResource(R.drawable.ic_retail_type_radio_checked);
            mBinding.wxPayLayout.setBackgroundColor(0xFFE8F7F3);
        } else if (v == mBinding.alipayLayout) {
            mPayWay = "alipay";
            mBinding.alipayCheckView.setImageResource(R.drawable.ic_retail_type_radio_checked);
            mBinding.alipayLayout.setBackgroundColor(0xFFE8F7F3);
        }

    }


    private void loadData() {

    }


    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    protected void onDismiss() {

    }
}
