/*
 * Shows a centered notice before an application is withdrawn. It shows the time left until the
 * event starts, the refund amount with its deducted percentage, and the expected amount returned.
 * It also shows a warning that adds the handling fee when any fee is deducted. All text is built
 * once in onCreate from the constructor values. The close icon dismisses the popup, and the
 * acknowledge button only forwards to the listener's onClickConfirm with a null payload.
 */
package com.lanreren.jianyi.ui.lecture.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.jianyi.jelibrary.util.ScreenUtil;
import com.lxj.xpopup.core.CenterPopupView;
import com.lanreren.jianyi.R;
import com.lanreren.libcore.util.JeTimeUtil;
import com.lanreren.libshare.dlg.popup.OnPopupListener;
import com.lanreren.libshare.htext.RichTextUtil;
import com.lanreren.libshare.util.JeTextUtil;

import java.util.List;

/**
 * tag 撤回申请前校验提示弹窗。
 */
public class PopupRecallPre extends CenterPopupView implements View.OnClickListener {


    private Context mContext;
    private double mAmount;
    private int mPercent;
    private String mStartTime;
    private double mOriginalFee;

    private List<String> mItemList;

    private OnPopupListener mOnPopBtnClickListener;


    private ImageView mCloseImageView;
    private TextView mTitleTextView;
    private ViewStub mViewStub;
    private Button mKnowButton;
    private TextView mWarningTextView;

    public PopupRecallPre(Context context, double amount, int percent, String startTime, double originalFee) {
        super(context);
        mContext = context;
        mAmount = amount;
        // The incoming percent is clamped to 0 to 100 and stored as its complement, so mPercent is
        // the share deducted: percent 80 gives mPercent 20, and 150 is clamped to 100, which gives
        // 0.
        int continuePercent = Math.max(0, Math.min(100, percent));
        mPercent = 100 - continuePercent;
        mStartTime = startTime;
        mOriginalFee=originalFee;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_recall_pre;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        mCloseImageView = findViewById(R.id.closeImageView);
        mTitleTextView = findViewById(R.id.titleTextView);
        mKnowButton = findViewById(R.id.knowButton);
        mWarningTextView = findViewById(R.id.warningTextView);


        // Runs after the view lookups above because it writes mWarningTextView.
        fillView();


        mCloseImageView.setOnClickListener(this);
        // Unlike the close icon, this button does not dismiss the popup; the listener decides what
        // happens next.
        mKnowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnPopBtnClickListener != null) {
                    mOnPopBtnClickListener.onClickConfirm(PopupRecallPre.this, v, null);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == mCloseImageView) {
            this.dismiss();
        }

    }


    private void fillView() {
        SpannableStringBuilder builder = null;
        TextView timeStartTextView = findViewById(R.id.timeStartTextView);
        TextView refundDescTextView = findViewById(R.id.refundDescTextView);
        TextView realRefundAmountTextView = findViewById(R.id.realRefundAmountTextView);



        String timeStartDesc = JeTimeUtil.getCountdownDayHourMinuteSec(mStartTime, false);

        // One highlight color is used for the countdown and for both amount spans below.
        int textColor = Color.parseColor("#FB665D");

        builder = new SpannableStringBuilder("距离会务开始 ");
        builder.append(RichTextUtil.color(textColor, timeStartDesc));
        timeStartTextView.setText(builder);


        String amountStr = JeTextUtil.getMoneyAmountString(mAmount);
        builder.clear();
        builder.append("本次退款");
        builder.append(RichTextUtil.color(textColor, amountStr));
        builder.append("元");
        // The deduction suffix appears only when something is deducted, such as a 20% note for
        // mPercent 20; a full refund shows no suffix.
        if (mPercent > 0) {
            builder.append("，扣").append(String.valueOf(mPercent)).append("%");
        }
        refundDescTextView.setText(builder);


        builder.clear();
        builder.append("预计退回");
        // The expected return repeats the same amount with a currency sign; it is not reduced
        // again by mPercent.
        builder.append(RichTextUtil.color(textColor, "￥" + amountStr));
        realRefundAmountTextView.setText(builder);


        String lastStr = "平台将在2个工作日内完成审核退款。";
        String warningTxt = "取消报名会影响下次参会资格，请谨慎操作。";
        // The fee is the original fee minus the refund amount, so originalFee 100 and amount 80
        // give 20; this sentence is added only when mPercent is non-zero.
        if (mPercent!=0){
            warningTxt+="本次退款申请将扣除手续费: "+JeTextUtil.getMoneyAmountString(mOriginalFee-mAmount)+"元。";
        }

        // The review-time sentence always comes last, after the optional fee sentence.
        warningTxt += lastStr;
        mWarningTextView.setText(warningTxt);
    }


    public OnPopupListener getOnPopBtnClickListener() {
        return mOnPopBtnClickListener;
    }

    public void setOnPopBtnClickListener(OnPopupListener onPopBtnClickListener) {
        mOnPopBtnClickListener = onPopBtnClickListener;
    }

    @Override
    protected int getPopupWidth() {
        // Uses the same sizing as the real-name confirmation popup: the screen width less 42dp,
        // with the height capped at the screen height less 100dp.
        return ScreenUtil.getScreenSize(mContext)[0] - ScreenUtil.dp2px(mContext, 42);
    }

    @Override
    protected int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    protected int getMaxHeight() {
        return ScreenUtil.getScreenSize(mContext)[1] - ScreenUtil.dp2px(mContext, 100);
    }

}
