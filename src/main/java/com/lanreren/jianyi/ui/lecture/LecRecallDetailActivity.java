/*
 * Shows one refund record. startThis turns the record into Gson JSON in the intent, and onCreate
 * turns it back and fills the views; a missing or empty extra ends the screen with a toast
 * instead. The is_refunded flag picks finished or pending wording for the status, description and
 * explanation lines.
 */
package com.lanreren.jianyi.ui.lecture;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lanreren.jianyi.databinding.ActivityLecRecallDetailBinding;
import com.lanreren.jianyi.model.BeanLecRecall;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.util.JeTextUtil;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.util.JeUtil;

/**
 * Details of one refunded lecture ticket, from the row the refund list passes.
 */
public class LecRecallDetailActivity extends BaseActivity {
    /**
     * Intent key for the JSON record; startThis writes it and onCreate reads it, so both must use
     * this same key.
     */
    private static final String EXTRA_RECALL = "recall";

    public static void startThis(Context context, BeanLecRecall recall) {
        Intent intent = new Intent(context, LecRecallDetailActivity.class);
        intent.putExtra(EXTRA_RECALL, new Gson().toJson(recall));
        context.startActivity(intent);
    }

    private ActivityLecRecallDetailBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityLecRecallDetailBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.titleBar.setup(this, "退票详情");

        String json = getIntent().getStringExtra(EXTRA_RECALL);
        // An absent or empty extra gives null without calling Gson, which sends the screen into
        // the finish branch below.
        BeanLecRecall recall = TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, BeanLecRecall.class);
        if (recall == null) {
            JeToastUtil.toast("退票记录不存在");
            // Returns right after finish so fillViews never runs on a null record.
            finish();
            return;
        }
        fillViews(recall);
    }

    private void fillViews(BeanLecRecall recall) {
        String refundStatus = recall.isIs_refunded() ? "已退款" : "退款中";
        mBinding.recallFullTextView.setText(refundStatus);
        mBinding.amountTextView.setText(JeTextUtil.getMoneyAmountString(recall.getRefund_amount()) + "元");
        // Both amounts go through the same money formatter and get the yuan suffix; only the verb
        // before the refund amount changes with is_refunded.
        mBinding.descTextView.setText("您已支付" + JeTextUtil.getMoneyAmountString(recall.getPromotion_price())
                + "元，" + (recall.isIs_refunded() ? "已退款" : "预计退款")
                + JeTextUtil.getMoneyAmountString(recall.getRefund_amount()) + "元");
        mBinding.explainTextView.setText(recall.isIs_refunded() ? "退款已原路退回您的支付账户"
                : "退款将在1-3个工作日内原路退回您的支付账户");
        mBinding.themeTextView.setText(recall.getTheme());
        // The start time and the cancel time share the same full formatter, called with true in
        // both places.
        mBinding.lecInfoTextView.setText("会议时间  " + TimeFormatUtil.formatToCommonFull(recall.getStart_time(), true));
        mBinding.recallTimeTextView.setText(TimeFormatUtil.formatToCommonFull(recall.getCancel_time(), true));
        mBinding.orderNoTextView.setText(recall.getOrder_no());
        mBinding.payWayTextView.setText(JeUtil.getPayWayStr(recall.getPay_type()));
    }
}
