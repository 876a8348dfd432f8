/*
 * Shows a centered success popup with a title, a picture, two labelled values, the current user's
 * avatar, and buttons for a rank list and for sharing. The constructor stores an activity type,
 * two value strings and the caller's listener. onCreate binds the views, and setupView then loads
 * the avatar and sets texts, images and colours for the type. Rank-list and share taps go to the
 * caller's listener without closing the popup, and close dismisses it. getContentLayout hands the
 * bound card layout to callers.
 */
package com.lanreren.jianyi.ui.jeactivity.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.CenterPopupView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libshare.user.JeUserUtil;

public class ActSignInSuccessDlg extends CenterPopupView {
    private int mActType;
    private String mValue1;
    private String mValue2;

    @BindView(R.id.closeImageView)
    ImageView mCloseImageView;
    @BindView(R.id.titleTextView)
    TextView mTitleTextView;
    @BindView(R.id.picImageView)
    RoundedImageView mPicImageView;
    @BindView(R.id.value1LabelView)
    TextView mValue1LabelView;
    @BindView(R.id.value1TextView)
    TextView mValue1TextView;
    @BindView(R.id.value2LabelTextView)
    TextView mValue2LabelTextView;
    @BindView(R.id.value2TextView)
    TextView mValue2TextView;
    @BindView(R.id.avatarImageView)
    RoundedImageView mAvatarImageView;
    @BindView(R.id.contentLayout)
    LinearLayout mContentLayout;
    @BindView(R.id.checkRankListView)
    TextView mCheckRankListView;
    @BindView(R.id.shareView)
    TextView mShareView;

    private View.OnClickListener mOnClickListener;

    /**
     * value1 and value2 are written to the screen only for type 6, and every other type ignores
     * them.
     */
    public ActSignInSuccessDlg(Context context, int actType, String value1, String value2, View.OnClickListener listener) {
        super(context);
        this.mActType = actType;
        this.mValue1 = value1;
        this.mValue2 = value2;
        this.mOnClickListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_activity_sign_in_success;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Views must be bound before setupView, which writes to them on its first line.
        ButterKnife.bind(this, getPopupImplView());
        setupView();
    }

    @OnClick({R.id.closeImageView, R.id.checkRankListView, R.id.shareView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.closeImageView:
                dismiss();
                break;
            case R.id.checkRankListView:
            case R.id.shareView:
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(view);
                }
                break;
        }
    }

    private void setupView() {

        String avatar = JeUserUtil.getUser().getHeadThumb();
        // The avatar is loaded before the type switch, so it is set whatever the type.
        ImageLoadUtil.loadAvatar(getContext(), avatar, mAvatarImageView);

        // texts and styling depend on the activity type
        switch (mActType) {
            // Types with no case, such as 2, 3 or 5, keep the texts and images defined in the
            // layout, and only the avatar changes.
            case 1:
                mTitleTextView.setText("打卡成功");
                mPicImageView.setImageResource(R.drawable.pic_act_walk_success);
                mValue1LabelView.setText("合作客户");
                mValue2LabelTextView.setText("零售额");
                mShareView.setTextColor(Color.WHITE);
                break;
            // Type 4 changes only the first label and leaves the second label and both values as
            // the layout defines them. It also restyles the card background, the title colour and
            // the share button.
            case 4:
                mTitleTextView.setText("提交成功");
                mContentLayout.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_bg_act_walk_sign));
                mTitleTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.textColorActYellow));
                mPicImageView.setImageResource(R.drawable.pic_act_walk_success);
                mShareView.setTextColor(Color.WHITE);
                mShareView.setBackgroundResource(R.drawable.shape_bg_act_join_pink);
                mValue1LabelView.setText("行走步数(步)");
                break;
            case 6:
                mTitleTextView.setText("提交成功");
                mPicImageView.setImageResource(R.drawable.pic_act_retail_action);
                mValue1LabelView.setText("合作客户");
                mValue2LabelTextView.setText("零售额");
                mValue1TextView.setText(mValue1);
                mValue2TextView.setText(mValue2);
                break;
        }
    }

    /**
     * Returns null until onCreate has bound the views.
     */
    public LinearLayout getContentLayout() {
        return mContentLayout;
    }
}
