/*
 * Centre popup announcing points earned. The constructor stores the activity type, the earned
 * count and a click listener, and onCreate binds the layout views and fills them. Close is handled
 * here, while the other buttons are handed to the caller's listener.
 */
package com.lanreren.jianyi.ui.jeactivity.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.CenterPopupView;
import com.lanreren.jianyi.R;

public class ActivityPointsEarnDlg extends CenterPopupView {

  @BindView(R.id.pointsTextView)
  TextView mPointsTextView;
  @BindView(R.id.continueView)
  TextView mContinueView;

  private int mActType;
  private String mEarnCnt;
  private View.OnClickListener mOnClickListener;

  public ActivityPointsEarnDlg(Context context, int actType, String pointsEarnCnt, View.OnClickListener lst) {
    super(context);
    mOnClickListener = lst;
    mActType = actType;
    mEarnCnt = pointsEarnCnt;
  }

  @Override
  protected int getImplLayoutId() {
    return R.layout.pop_activity_points_earn;
  }

  @Override
  protected void onCreate() {
    super.onCreate();
    ButterKnife.bind(this, getPopupImplView());
    // String concatenation turns a null count into the text "null" rather than failing.
    mPointsTextView.setText(""+mEarnCnt);
    initView();
  }

  private void initView() {
    // Activity types 1, 2 and 3 relabel the continue button; any other type keeps the text from
    // the layout.
    if (mActType == 1 || mActType == 3 || mActType == 2) {
      mContinueView.setText("确定");
    }
  }

  @OnClick({R.id.goPointsMallView, R.id.closeImageView, R.id.continueView})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.closeImageView:
        dismiss();
        break;
      case R.id.goPointsMallView:
      // Neither of these dismisses the popup, so the caller's listener decides whether to close
      // it.
      case R.id.continueView:
        // 监听
        if (mOnClickListener != null) {
          mOnClickListener.onClick(view);
        }
        break;
      default:
    }
  }

}
