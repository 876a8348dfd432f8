/*
 * Shows a centered success popup whose layout is picked by activity type. It fills in the user's
 * avatar, a value string and an accumulated day count, and offers rank-list, share and close
 * buttons. The constructor stores these inputs, getImplLayoutId uses the type to choose the
 * layout, and onCreate binds the views and runs setupView. Rank-list and share taps are forwarded
 * to the caller's listener while the popup stays open, and close dismisses it.
 */
package com.lanreren.jianyi.ui.jeactivity.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.CenterPopupView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libshare.user.JeUserUtil;

public class ActSysSignInSuccessDlg extends CenterPopupView {
    private int mActType;
    private String mValue;
    private int mAccumulateDays;

    @BindView(R.id.titleTextView)
    TextView mTitleTextView;
    @BindView(R.id.picImageView)
    ImageView mPicImageView;
    @BindView(R.id.valueLabelView)
    TextView mValueLabelView;
    @BindView(R.id.valueTextView)
    TextView mValueTextView;
    @BindView(R.id.accumulateDaysLabelView)
    TextView mAccumulateDaysLabelView;
    @BindView(R.id.accumulateDaysTextView)
    TextView mAccumulateDaysTextView;
    @BindView(R.id.avatarImageView)
    RoundedImageView mAvatarImageView;
    @BindView(R.id.checkRankListView)
    TextView mCheckRankListView;
    @BindView(R.id.shareView)
    TextView mShareView;
    @BindView(R.id.contentLayout)
    LinearLayout mContentLayout;

    private View.OnClickListener mOnClickListener;

    public ActSysSignInSuccessDlg(Context context, int actType, String value, int accumulateDays, View.OnClickListener listener) {
        super(context);
        this.mActType = actType;
        this.mValue = value;
        this.mAccumulateDays = accumulateDays;
        this.mOnClickListener = listener;
    }

    /**
     * Both layouts must contain every id the binding class requires, since each lookup there fails
     * when an id is absent. Any type other than 4 or 5 returns 0.
     */
    @Override
    protected int getImplLayoutId() {
        // type 5: early sign-in, type 4: walk sign-in
        return mActType == 5
                ? R.layout.pop_activity_early_sign_in_success
                :
                mActType == 4
                        ? R.layout.pop_activity_walk_sign_in_success
                        : 0;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding has to precede setupView, which writes to the avatar, day-count and value views.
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
                // With a null listener the rank-list and share buttons do nothing.
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(view);
                }
                break;
        }
    }

    /**
     * The same filling runs for both types, so the type only changes which layout is inflated.
     */
    private void setupView() {
        String avatar = JeUserUtil.getUser().getHeadThumb();
        ImageLoadUtil.loadAvatar(getContext(), avatar, mAvatarImageView);
        // Concatenating with an empty string turns the int into its decimal text, so 7 days shows
        // as "7".
        mAccumulateDaysTextView.setText(mAccumulateDays + "");
        mValueTextView.setText(mValue);
    }

    public LinearLayout getContentLayout() {
        return mContentLayout;
    }
}
