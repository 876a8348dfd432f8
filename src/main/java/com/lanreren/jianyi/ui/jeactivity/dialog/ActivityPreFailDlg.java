/*
 * Centre popup shown when joining an activity fails, displaying a caller-supplied title, message
 * and action-button text. The constructor only keeps the strings, and onCreate copies them into
 * the views after binding, so binding must happen before any setText.
 */
package com.lanreren.jianyi.ui.jeactivity.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.CenterPopupView;
import com.lanreren.jianyi.R;

/**
 * 活动参与失败
 */
public class ActivityPreFailDlg extends CenterPopupView {

  @BindView(R.id.titleTextView)
  TextView mTitleTextView;
  @BindView(R.id.msgTextView)
  TextView mMsgTextView;
  @BindView(R.id.closeImageView)
  ImageView mCloseImageView;
  @BindView(R.id.actionTextView)
  TextView mActionTextView;

  private String mTitle;
  private String mMsg;
  private String mBtnText;

  private View.OnClickListener mOnClickListener;

  public ActivityPreFailDlg(Context context, String title, String msg, String actionTxt, View.OnClickListener lst) {
    super(context);
    mOnClickListener = lst;
    mTitle = title;
    mMsg = msg;
    mBtnText = actionTxt;
  }

  @Override
  protected int getImplLayoutId() {
    return R.layout.pop_activity_points_fail;
  }

  @Override
  protected void onCreate() {
    super.onCreate();
    ButterKnife.bind(this, getPopupImplView());
    // A null title, message or button text leaves that view empty, since TextView.setText treats
    // null as empty text.
    mTitleTextView.setText(mTitle);
    mMsgTextView.setText(mMsg);
    mActionTextView.setText(mBtnText);
  }

  @OnClick({R.id.closeImageView, R.id.actionTextView})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.closeImageView:
        dismiss();
        break;
      // Unlike close, the action button runs the caller's listener first and then always
      // dismisses, even when there is no listener.
      case R.id.actionTextView:
        if (mOnClickListener != null) {
          mOnClickListener.onClick(view);
        }
        dismiss();
        break;
      default:
    }
  }

}
