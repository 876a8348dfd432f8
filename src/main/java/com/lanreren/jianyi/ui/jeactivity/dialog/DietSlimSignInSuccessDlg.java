/*
 * Centre popup confirming a diet or slim check-in and offering to share it. The constructor stores
 * the activity type, title, day count, current day and the weight and waist changes. onCreate
 * binds the views, and setupView paints the background, the two change lines and a seven-slot day
 * strip. Close dismisses, while share only calls the caller's listener, which can reach the
 * content layout through getContentLayout.
 */
package com.lanreren.jianyi.ui.jeactivity.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.CenterPopupView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.specific.JeActUtil;
import com.lanreren.libshare.htext.RichTextUtil;

/**
 * 减肥签到成功数据分享
 */
public class DietSlimSignInSuccessDlg extends CenterPopupView {
  @BindView(R.id.closeImageView)
  ImageView mCloseImageView;
  @BindView(R.id.titleTextView)
  TextView mTitleTextView;
  @BindView(R.id.value1LabelView)
  TextView mValue1LabelView;
  @BindView(R.id.value1TextView)
  TextView mValue1TextView;
  @BindView(R.id.value2LabelTextView)
  TextView mValue2LabelTextView;
  @BindView(R.id.value2TextView)
  TextView mValue2TextView;
  @BindView(R.id.dayStartTextView)
  TextView mDayStartTextView;
  @BindView(R.id.dayStartLayout)
  FrameLayout mDayStartLayout;
  @BindView(R.id.day2Layout)
  FrameLayout mDay2Layout;
  @BindView(R.id.day3Layout)
  FrameLayout mDay3Layout;
  @BindView(R.id.day4Layout)
  FrameLayout mDay4Layout;
  @BindView(R.id.day5Layout)
  FrameLayout mDay5Layout;
  @BindView(R.id.day6Layout)
  FrameLayout mDay6Layout;
  @BindView(R.id.dayEndTextView)
  TextView mDayEndTextView;
  @BindView(R.id.dayEndLayout)
  FrameLayout mDayEndLayout;
  @BindView(R.id.contentLayout)
  LinearLayout mContentLayout;
  @BindView(R.id.shareTextView)
  TextView mShareTextView;

  private int mActType;
  private float mWeightChange;
  private float mWaistChange;
  private String mTitle;
  private View.OnClickListener mOnClickListener;

  private int mTotalDay;
  private int mNowDayIndex;

  public DietSlimSignInSuccessDlg(Context context, int actType, String title, int totalDay, int nowDayIndex, float weightChange, float waistChange, View.OnClickListener lst) {
    super(context);
    mActType = actType;
    mWeightChange = weightChange;
    mWaistChange = waistChange;
    mTitle = title;
    mTotalDay = totalDay;
    mNowDayIndex = nowDayIndex;
    mOnClickListener = lst;
  }

  @Override
  protected int getImplLayoutId() {
    return R.layout.pop_activity_diet_slim_sign_in_success;
  }

  @Override
  protected void onCreate() {
    super.onCreate();
    ButterKnife.bind(this, getPopupImplView());
    setupView();
  }

  @OnClick({R.id.closeImageView, R.id.shareTextView})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.closeImageView:
        dismiss();
        break;
      case R.id.shareTextView:
        if (mOnClickListener != null) {
          mOnClickListener.onClick(view);
        }
        break;
    }
  }

  /**
   * Activity types 2 and 3 pick different backgrounds; any other type keeps the layout's own.
   */
  private void setupView() {
    // 背景
    if (mActType == 2) {
      // 减肥背景
      mContentLayout.setBackgroundResource(R.drawable.bg_diet_sign_in_dlg);
    } else if (mActType == 3) {
      // 瘦身的情况下
      mContentLayout.setBackgroundResource(R.drawable.bg_slim_sign_in_dlg);
    }
    // 设置标题
    mTitleTextView.setText(mTitle);
    // 第一个值
    String value1Label = JeActUtil.isWeightChangeMinus(mWeightChange) ? "减少" : "增加";
    // The label carries the direction, so the highlighted number that follows is formatted without
    // its sign.
    String value2Label = JeActUtil.isWeightChangeMinus(mWaistChange) ? "减少" : "增加";
    // 相差的值(正数)
    String value1Cnt = JeActUtil.formatWeightChangeAbs(mWeightChange);
    String value2Cnt = JeActUtil.formatWeightChangeAbs(mWaistChange);
    SpannableStringBuilder ssb = new SpannableStringBuilder();
    // 设置文本
    ssb.append(value1Label);
    ssb.append(RichTextUtil.sizeSp(getContext(), 16, RichTextUtil.color(Color.parseColor("#72DEC4"), value1Cnt)));
    ssb.append("kg");
    mValue1TextView.setText(ssb);
    // The builder is reused for the second line, so it is cleared once the first line has been set
    // on its view.
    ssb.clear();
    // 第二个值
    ssb.append(value2Label);
    ssb.append(RichTextUtil.sizeSp(getContext(), 16, RichTextUtil.color(Color.parseColor("#72DEC4"), value2Cnt)));
    ssb.append("cm");
    mValue2TextView.setText(ssb);
    // 设置day...
    FrameLayout[] layouts = new FrameLayout[]{mDayStartLayout, mDay2Layout, mDay3Layout, mDay4Layout, mDay5Layout, mDay6Layout, mDayEndLayout};
    // Seven slots exist. With fewer days, the loop hides slots from index mTotalDay-1 through 5,
    // and the end slot shows the day count. For 5 days, indexes 4 and 5 (day 5 and day 6) are
    // hidden, leaving start, days 2 to 4 and end. mTotalDay must be at least 1 here or the first
    // index is negative. At 7 or more nothing is hidden, and the end label keeps its layout text.
    if (mTotalDay < 7) {
      for (int i = mTotalDay -1; i < 6; i++) {
        layouts[i].setVisibility(View.GONE);
      }
      mDayEndTextView.setText("" + mTotalDay);
    }
    // 确认哪一天签到选中
    if (mNowDayIndex == 1) {
      ((View)mDayStartTextView.getParent()).setBackgroundResource(R.drawable.shape_diet_sign_line_day_check);
    } else if (mNowDayIndex ==  mTotalDay){
      ((View)mDayEndTextView.getParent()).setBackgroundResource(R.drawable.shape_diet_sign_line_day_check);
    } else {
      // Middle days use slot mNowDayIndex-1 and mark its first child; with 5 days and day 3, that
      // is mDay3Layout. Day 1 and the last day are checked first, so the last day highlights the
      // end slot rather than an inner one.
      layouts[mNowDayIndex - 1].getChildAt(0).setBackgroundResource(R.drawable.shape_diet_sign_line_day_check);
    }
  }

  /**
   * 内容布局
   */
  public LinearLayout getContentLayout() {
    // Returns the bound field, so the result is null before onCreate binds or after unbind.
    return mContentLayout;
  }
}
