/*
 * Shows a sign-out screen for one activity join. The screen shows the user's avatar and name, the
 * activity subject, a required time, and a clock that updates every second. The caller passes the
 * activity info and the join record as JSON through startThisForResult, and onCreate parses them
 * with Gson. Tapping the end button shows a progress HUD and sends a sign-in with the current time
 * through ActivityPresenter. On success the screen sets RESULT_OK and opens a photo upload popup.
 * Chosen photos are uploaded through the presenter; a successful upload or an empty selection
 * finishes the screen.
 */
package com.lanreren.jianyi.ui.jeactivity.deprecated;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.base.BaseActivity;
import com.lanreren.jianyi.localmodel.BeanActSignInData;
import com.lanreren.jianyi.localmodel.BeanActivityInfo;
import com.lanreren.jianyi.model.BeanActivityActionJoin;
import com.lanreren.jianyi.model.User;
import com.lanreren.jianyi.ui.jeactivity.dialog.ActivityUploadPicPopupWindow;
import com.lanreren.jianyi.ui.jeactivity.presenter.ActivityPresenter;
import com.lanreren.jianyi.ui.jeactivity.view.ActivitySignView;
import com.lanreren.jianyi.util.ImageLoadUtil;
import com.lanreren.jianyi.util.JeDialogUtil;
import com.lanreren.jianyi.util.JeToastUtil;
import com.lanreren.jianyi.util.JeUserUtil;
import com.lanreren.jianyi.util.TimeFormatUtil;
import com.lanreren.jianyi.widget.JeTitleBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * <pre>
 *     desc   : 活动签退界面
 * </pre>
 */
public class EarlySignActivity extends BaseActivity implements ActivitySignView, View.OnClickListener, ActivityUploadPicPopupWindow.OnNormalTaskSubmitListener, ActivityUploadPicPopupWindow.OnUploadPicsSelectedListener {

  /**
   * These views are filled by ButterKnife.bind in onCreate and are null before that call.
   */
  @BindView(R.id.titleBar)
  JeTitleBar mTitleBar;
  @BindView(R.id.avatarImageView)
  RoundedImageView mAvatarImageView;
  @BindView(R.id.nameTextView)
  TextView mNameTextView;
  @BindView(R.id.subjectTextView)
  TextView mSubjectTextView;
  @BindView(R.id.endButton)
  Button mEndButton;
  @BindView(R.id.nowTimeTextView)
  TextView mNowTimeTextView;
  @BindView(R.id.requiredTimeTextView)
  TextView mRequiredTimeTextView;

  /**
   * The message "what" code for the clock refresh loop driven by TimeCounterCall.
   */
  private static final int REFRESH_TIME_WHAT = 0;
  /**
   * Intent extra keys for the two JSON strings that startThisForResult writes and onCreate reads.
   */
  private static final String EXTRA_JSON_INFO = "activity_json_info";
  private static final String EXTRA_JSON_JOIN = "activity_json_join";
  private static final String EXTRA_PICS = "activity_pics";
  private KProgressHUD mKProgressHUD; // 加载对话框
  private ActivityPresenter mActivityPresenter; // 处理该模块逻辑

  /**
   * Parsed from the intent JSON in onCreate. If an extra is missing, Gson yields null, and
   * sureInitView then fails when it reads the subject or template.
   */
  private BeanActivityInfo mInfo;
  private BeanActivityActionJoin mJoin;

  /**
   * Created only after a successful sign-in, in nextStepPic. Until then it is null.
   */
  private ActivityUploadPicPopupWindow mUploadPicPopupWindow;

  /**
   * The caller gets RESULT_OK as soon as the sign-in succeeds, even if the photo upload is skipped
   * afterwards.
   */
  public static void startThisForResult(Activity startActivity, int requestCode, String infoJson, String joinJson) {
    Intent intent = new Intent(startActivity, EarlySignActivity.class);
    intent.putExtra(EXTRA_JSON_INFO, infoJson);
    intent.putExtra(EXTRA_JSON_JOIN, joinJson);
    startActivity.startActivityForResult(intent, requestCode);
  }

  /**
   * Created while the activity is constructed on the main thread, so the clock ticks run on the UI
   * thread and can update views directly.
   */
  private Handler mDelayHandler = new Handler(new TimeCounterCall());

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_early_sign);
    ButterKnife.bind(this);
    mTitleBar.getBottomDivider().setVisibility(View.GONE);
    mTitleBar.setup(this);
    mActivityPresenter = new ActivityPresenter();
    mActivityPresenter.setActivitySignView(this);
    addPresenter(mActivityPresenter);

    // The HUD is shown before each presenter request and dismissed in the matching callback,
    // onSignInActivity or onAddSignInPics.
    mKProgressHUD = new KProgressHUD(this);

    String jsonInfo = getIntent().getStringExtra(EXTRA_JSON_INFO);
    String jsonJoin = getIntent().getStringExtra(EXTRA_JSON_JOIN);
    Gson gson = new Gson();
    mInfo = gson.fromJson(jsonInfo, BeanActivityInfo.class);
    mJoin = gson.fromJson(jsonJoin, BeanActivityActionJoin.class);
    User user = JeUserUtil.getUser(this);
    // Assumes a logged-in user is stored, because the avatar and nickname are read from it without
    // a null check.
    sureInitView(user);
    mEndButton.setOnClickListener(this);
    // The first tick is sent with no delay, so the clock shows at once and then refreshes every
    // second.
    mDelayHandler.sendEmptyMessage(REFRESH_TIME_WHAT);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Drops the pending tick, which ends the self-rescheduling loop so it no longer touches this
    // screen's views.
    mDelayHandler.removeCallbacksAndMessages(null);
  }

  private void sureInitView(User user) {
    ImageLoadUtil.loadImage(this, user.getHeadThumb(), mAvatarImageView);
    mNameTextView.setText("亲爱的家人，" + user.getNickname() + "！");
    mSubjectTextView.setText("活动主题: " + mInfo.getSubject());
    // The template data is shown with ":00" appended. For example, "20:30" is shown as "20:30:00".
    mRequiredTimeTextView.setText(mJoin.getTemplate().getData() + ":00");
  }

  @Override
  public void onClick(View v) {
    // Only the end button uses this activity as its click listener, so other views never reach
    // this method.
    if (v == mEndButton) {
      nextStep(mInfo, mJoin);
    }
  }

  private void nextStep(BeanActivityInfo info, BeanActivityActionJoin join) {
    mKProgressHUD.show();
    // Sends the join ids and the current time formatted by TimeFormatUtil, with null as the last
    // argument. Pictures are sent separately, after sign-in succeeds.
    mActivityPresenter.signInActivity(info.getId(), join.getDoingsClientJoinId(), join.getId(), TimeFormatUtil.format(new Date()), null);
  }

  private void nextStepPic() {
    // Collections.singletonList is immutable, so the single join is copied into an ArrayList
    // before it goes to the popup.
    mUploadPicPopupWindow = new ActivityUploadPicPopupWindow(this, mInfo, new ArrayList<>(Collections.singletonList(mJoin)));
    JeDialogUtil.getPopupWindow(this, mUploadPicPopupWindow).show();
  }

  /**
   * Does nothing. Pictures chosen in the popup are submitted through onUploadPicsSelected instead.
   */
  @Override
  @Deprecated
  public void onSubmitNormal(String activityId, String activityClientJoinId, String ordinaryJoinId, String clockTime, List<String> picUrls) {

  }

  @Override
  public void onSignInActivity(boolean isSuccess, int errcode, String errmsg, Object data) {
    mKProgressHUD.dismiss();
    // On success, an empty server message is replaced by the clock_in_success string. On failure,
    // errmsg is shown as received.
    errmsg = isSuccess && TextUtils.isEmpty(errmsg) ? getString(R.string.clock_in_success) : errmsg;
    JeToastUtil.toast(errmsg);
    if (isSuccess) {
      setResult(RESULT_OK);
      // The result is set before the popup opens, so the caller still sees RESULT_OK if the user
      // leaves during the photo step.
      nextStepPic();
    }
  }

  @Override
  public void onSignInWeightWaist(boolean isSuccess, int errcode, String errmsg, BeanActSignInData data) {

  }

  @Override
  public void onAddSignInPics(boolean isSuccess, int errcode, String errmsg) {
    mKProgressHUD.dismiss();
    errmsg = isSuccess && TextUtils.isEmpty(errmsg) ? "上传成功" : errmsg;
    JeToastUtil.toast(errmsg);
    if (isSuccess) {
      // After a successful upload, the popup is closed before the screen finishes.
      mUploadPicPopupWindow.dismiss();
      finish();
    }
  }

  @Override
  public void onUploadPicsSelected(List<String> picPaths) {
    // 上传图片
    if (picPaths == null || picPaths.isEmpty()) {
      mUploadPicPopupWindow.dismiss();
      finish();
    } else {
      mKProgressHUD.show();
      // 上传
      mActivityPresenter.addSignInPics(mInfo.getId(), mJoin.getDoingsClientJoinId(), mJoin.getId(), picPaths);
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // 拍照或相册选图的结果交给上传图片弹窗处理
    if (requestCode == ActivityUploadPicPopupWindow.REQUEST_PIC_SEL || requestCode == ActivityUploadPicPopupWindow.REQUEST_CAMERA) {
      if (data != null && mUploadPicPopupWindow != null)
        mUploadPicPopupWindow.onActivityResult(requestCode, resultCode, data);
    }
  }

  /**
   * Called on each tick to replace the shown clock text with the current time string.
   */
  private void updateTimeView() {
    String timeString = TimeFormatUtil.getNowTimeString();
    mNowTimeTextView.setText(timeString);
  }

  class TimeCounterCall implements Handler.Callback {

    @Override
    public boolean handleMessage(Message msg) {
      if (msg.what == REFRESH_TIME_WHAT) {
        updateTimeView();
        // The handler reschedules itself one second later on every tick, so the loop runs until
        // onDestroy clears the queue. Returning true marks the message as handled.
        mDelayHandler.sendEmptyMessageDelayed(REFRESH_TIME_WHAT, 1000);
      }
      return true;
    }
  }
}
