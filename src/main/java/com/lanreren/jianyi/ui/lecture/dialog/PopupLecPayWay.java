/*
 * A bottom sheet for picking a payment method and confirming a given price. `onCreate` binds the
 * generated view binding to the popup body, then writes the price into the pay button and wires
 * the clicks. Tapping a method row calls `checkPayWay`, which highlights that row and stores its
 * code. The pay button refuses to continue until a method is chosen. Once one is chosen, it hands
 * the code to the listener without dismissing the popup. The close view and the top padding area
 * both dismiss the sheet.
 */
package com.lanreren.jianyi.ui.lecture.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.lxj.xpopup.core.BottomPopupView;
import com.lanreren.jianyi.R;
import com.lanreren.libshare.databinding.PopupChoosePayWayBinding;
import com.lanreren.libshare.dlg.popup.OnPopupListener;
import com.lanreren.libshare.util.JeToastUtil;

public class PopupLecPayWay extends BottomPopupView {
    private PopupChoosePayWayBinding mBinding;
    private Context mContext;
    private OnPopupListener mOnPopupListener;// 回调
    /**
     * Holds either "wepay" or "alipay". It stays null until a row is tapped.
     */
    private String mPayWay = null; // 支付方式
    private String mPrice;

    /**
     * 支付方式弹出
     *
     * @param context       上下文
     */
    public PopupLecPayWay(Context context, String price, OnPopupListener onPopupListener) {
        super(context);

        mContext = context;
        mOnPopupListener = onPopupListener;
        mPrice = price;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_choose_pay_way;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The binding must be created before `initView` and `initListener`, because both
        // dereference `mBinding`.
        mBinding = PopupChoosePayWayBinding.bind(getPopupImplView());
        initView();
        initListener();
        loadData();
    }

    private void initView() {
        // The price is inserted as given. For example, "9.90" yields "确认支付 9.90 元".
        mBinding.payButton.setText("确认支付 " + mPrice + " 元");
    }

    private void initListener() {
        mBinding.wxPayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopupLecPayWay.this.checkPayWay(view);
            }
        });
        mBinding.alipayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopupLecPayWay.this.checkPayWay(view);
            }
        });
        mBinding.closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // Tapping the empty area above the sheet dismisses it like the close button does.
        mBinding.topPaddingView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        mBinding.payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // `isEmpty` covers the null start state, so confirming before any choice only
                // shows a toast.
                if (TextUtils.isEmpty(PopupLecPayWay.this.mPayWay)) {
                    JeToastUtil.toast("请选择支付方式");
                    return;
                }

                // The popup itself is passed along, so the listener decides when to dismiss after
                // starting payment.
                mOnPopupListener.onClickConfirm(PopupLecPayWay.this, view, mPayWay);
            }
        });
    }

    private void loadData() {
    }


    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    // 选择支付方式
    private void checkPayWay(View view) {
        // Both rows are reset first so that exactly one row looks selected after each tap. Tapping
        // the already selected row simply reselects it.
        mBinding.wxPayCheckView.setImageResource(R.drawable.circle_kong);
        mBinding.alipayCheckView.setImageResource(R.drawable.circle_kong);

        mBinding.wxPayLayout.setBackgroundColor(Color.WHITE);
        mBinding.alipayLayout.setBackgroundColor(Color.WHITE);

        if (view == mBinding.wxPayLayout) {
            mPayWay = "wepay";
            mBinding.wxPayCheckView.setImageResource(R.drawable.ic_retail_type_radio_checked);
            // 0xFFE8F7F3 is a fully opaque ARGB colour used as the selected-row background.
            mBinding.wxPayLayout.setBackgroundColor(0xFFE8F7F3);
        } else if (view == mBinding.alipayLayout) {
            mPayWay = "alipay";
            mBinding.alipayCheckView.setImageResource(R.drawable.ic_retail_type_radio_checked);
            mBinding.alipayLayout.setBackgroundColor(0xFFE8F7F3);
        }
    }

    @Override
    protected void onDismiss() {

    }
}
