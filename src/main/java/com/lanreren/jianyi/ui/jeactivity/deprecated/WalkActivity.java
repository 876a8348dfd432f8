/*
 * Walking-task screen that shows the user's step count from a step-counting service beside the
 * step target, signs in with that count, and then offers a picture upload before closing. onCreate
 * parses the two JSON extras set by startThisForResult and starts and binds the step service. Once
 * the service connects, a Handler callback polls the step count at a fixed interval and refreshes
 * the text. The end button calls the presenter's signInActivity, and its reply sets RESULT_OK and
 * opens the upload popup. The selected paths go to addSignInPics, and either a successful upload
 * or an empty selection dismisses the popup and finishes the screen.
 */
package com.lanreren.jianyi.ui.jeactivity.deprecated;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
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
import com.lanreren.jianyi.widget.JeTitleBar;
import com.today.step.lib.ISportStepInterface;
import com.today.step.lib.TodayStepService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WalkActivity extends BaseActivity implements ActivitySignView, View.OnClickListener, ActivityUploadPicPopupWindow.OnNormalTaskSubmitListener, ActivityUploadPicPopupWindow.OnUploadPicsSelectedListener {

    private static final String EXTRA_JSON_INFO = "activity_json_info";
    private static final String EXTRA_JSON_JOIN = "activity_json_join";
    private static final String EXTRA_PICS = "activity_pics";

    private ActivityPresenter mActivityPresenter;

    /**
     * onCreate reads fields from both parsed objects, so json must hold a BeanActivityInfo and
     * json2 must hold a BeanActivityActionJoin.
     */
    public static void startThisForResult(Activity activity, int requestCode, String json, String json2) {
        Intent intent = new Intent(activity, WalkActivity.class);
        intent.putExtra(EXTRA_JSON_INFO, json);
        intent.putExtra(EXTRA_JSON_JOIN, json2);
        activity.startActivityForResult(intent, requestCode);
    }

    @BindView(R.id.titleBar)
    JeTitleBar mTitleBar;
    @BindView(R.id.avatarImageView)
    RoundedImageView mAvatarImageView;
    @BindView(R.id.nameTextView)
    TextView mNameTextView;
    @BindView(R.id.subjectTextView)
    TextView mSubjectTextView;
    @BindView(R.id.stepsTextView)
    TextView mStepsTextView;
    @BindView(R.id.requiredStepsTextView)
    TextView mRequiredStepsTextView;
    @BindView(R.id.endButton)
    Button mEndButton;

    private BeanActivityInfo mInfo;
    private BeanActivityActionJoin mJoin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_walk);
        ButterKnife.bind(this);

        mTitleBar.getBottomDivider().setVisibility(View.GONE);
        mTitleBar.setup(this);
        mActivityPresenter = new ActivityPresenter();
        // Makes this activity the receiver of the presenter's onSignInActivity and onAddSignInPics
        // replies.
        mActivityPresenter.setActivitySignView(this);
        addPresenter(mActivityPresenter);
        // The HUD is shown before each presenter call and dismissed in the matching reply
        // callback.
        mKProgressHUD = new KProgressHUD(this);

        String json = getIntent().getStringExtra(EXTRA_JSON_INFO);
        String json2 = getIntent().getStringExtra(EXTRA_JSON_JOIN);

        Gson gson = new Gson();

        mInfo = gson.fromJson(json, BeanActivityInfo.class);
        mJoin = gson.fromJson(json2, BeanActivityActionJoin.class);

        User user = JeUserUtil.getUser(this);
        ImageLoadUtil.loadImage(this, user.getHeadThumb(), mAvatarImageView);
        mNameTextView.setText("亲爱的家人，" + user.getNickname() + "！");

        mSubjectTextView.setText("活动主题: " + mInfo.getSubject());
        // The required step count is the join template's data string, and onClick later parses the
        // same string as an int for the comparison.
        mRequiredStepsTextView.setText(mJoin.getTemplate().getData() + "");
        // mStepCnt is still 0 here, and the real count appears once the service connects.
        mStepsTextView.setText(mStepCnt + "");

        mEndButton.setOnClickListener(this);

        // start step service
        Intent intentToStartService = new Intent(this, TodayStepService.class);
        // The service is started as well as bound, so it keeps running after onDestroy unbinds it.
        startService(intentToStartService);

        // bind step service
        mServiceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // The binder is converted to the step interface here, and the polling callback
                // reads steps only once this field is non-null.
                iSportStepInterface = ISportStepInterface.Stub.asInterface(service);
                try {
                    mStepCnt = iSportStepInterface.getCurrentTimeSportStep();
                    updateStepCount();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                // Starts the polling loop. Each tick reschedules itself, so this is the only
                // message sent from here.
                mDelayHandler.sendEmptyMessageDelayed(REFRESH_STEP_WHAT, TIME_INTERVAL_REFRESH);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                mServiceConnection = null;
            }
        };
        // BIND_AUTO_CREATE creates the service if needed. The connection is kept in a field so
        // that onDestroy can unbind it.
        bindService(intentToStartService, mServiceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mServiceConnection != null) {
            unbindService(mServiceConnection);
            mServiceConnection = null;
        }
        // A null token removes every pending message, which stops the self-rescheduling refresh
        // loop from touching the views after destroy.
        mDelayHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onClick(View v) {
        if (v == mEndButton) {
            // Example: with a target of "5000" and 3200 counted steps, 5000 > 3200, so the user
            // must confirm signing in below the target. At 5000 or more steps, sign-in goes
            // straight through.
            if (Integer.parseInt(mJoin.getTemplate().getData()) > mStepCnt) {
                JeDialogUtil.showDialog(this, null, "你当前的步数还未达到活动设定的步数，是否仍然打卡？",
                        "打卡", null, "取消", false, true, true, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Only the positive button signs in, and the cancel button does
                                // nothing further.
                                if (which == DialogInterface.BUTTON_POSITIVE) {
                                    signIn();
                                }
                            }
                        });
            }
            else {
                signIn();
            }
        }
    }

    private void signIn() {
        mKProgressHUD.show();
        // String activityId, String doingsClientJoinId, String joinId, String extra, List<String> pics
        mActivityPresenter.signInActivity(mInfo.getId(), mJoin.getDoingsClientJoinId(), mJoin.getId(), mStepCnt + "", null);
    }

    private void nextStepPic() {
        // The popup gets the activity info and a one-item mutable list that holds this join, so it
        // works on this single sign-in record.
        mUploadPicPopupWindow = new ActivityUploadPicPopupWindow(this, mInfo, new ArrayList<>(Collections.singletonList(mJoin)));
        JeDialogUtil.getPopupWindow(this, mUploadPicPopupWindow).show();
    }

    @Override
    public void onSubmitNormal(String activityId, String doingsClientJoinId, String joinId, String extra, List<String> pics) {
        mKProgressHUD.show();
        // String activityId, String doingsClientJoinId, String joinId, String extra, List<String> pics
        mActivityPresenter.signInActivity(activityId, doingsClientJoinId, joinId, mStepCnt + "", pics);
    }

    @Override
    public void onSignInWeightWaist(boolean success, int code, String msg, BeanActSignInData data) {}

    @Override
    public void onSignInActivity(boolean success, int code, String msg, Object data) {
        mKProgressHUD.dismiss();
        // A success with an empty message shows the standard clock-in text. Any other case shows
        // the message that came back, including on failure.
        JeToastUtil.toast(success && TextUtils.isEmpty(msg) ? getString(R.string.clock_in_success) : msg);
        if (success) {
            // RESULT_OK is set now, so the caller sees success even if the user later skips the
            // picture upload.
            setResult(RESULT_OK);
            // next step, pic
            nextStepPic();
        }
    }

    @Override
    public void onUploadPicsSelected(List<String> paths) {
        // A non-empty selection uploads the paths against the same activity and join ids. A null
        // or empty selection counts as skipping and closes the screen.
        if (paths != null && !paths.isEmpty()) {
            mKProgressHUD.show();
            mActivityPresenter.addSignInPics(mInfo.getId(), mJoin.getDoingsClientJoinId(), mJoin.getId(), paths);
        }
        else {
            mUploadPicPopupWindow.dismiss();
            finish();
        }
    }

    @Override
    public void onAddSignInPics(boolean success, int code, String msg) {
        mKProgressHUD.dismiss();
        JeToastUtil.toast((success && TextUtils.isEmpty(msg)) ? "上传成功" : msg);
        // On failure the popup stays open, so the user can try the upload again.
        if (success) {
            mUploadPicPopupWindow.dismiss();
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker and camera results that carry data are forwarded, and only after the popup
        // exists, because the popup handles these results.
        if ((requestCode == ActivityUploadPicPopupWindow.REQUEST_PIC_SEL || requestCode == ActivityUploadPicPopupWindow.REQUEST_CAMERA) && data != null) {
            if (mUploadPicPopupWindow != null) {
                mUploadPicPopupWindow.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * The last step count read from the service, which is shown in mStepsTextView and sent as the
     * sign-in extra.
     */
    private int mStepCnt;
    private ISportStepInterface iSportStepInterface;
    /**
     * Delay in milliseconds between step reads, so a count of 3000 gives one read every three
     * seconds.
     */
    private long TIME_INTERVAL_REFRESH = 3000;
    /**
     * The Handler is built on the looper of the thread that creates the activity, so its callbacks
     * run there and can update views directly.
     */
    private Handler mDelayHandler = new Handler(new TodayStepCounterCall());
    private static final int REFRESH_STEP_WHAT = 0x00;
    private ServiceConnection mServiceConnection;

    private ActivityUploadPicPopupWindow mUploadPicPopupWindow;

    //通过Handler来获取数据
    class TodayStepCounterCall implements android.os.Handler.Callback {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == REFRESH_STEP_WHAT) {
                if (null != iSportStepInterface) {
                    int step = 0;
                    try {
                        step = iSportStepInterface.getCurrentTimeSportStep();
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                    // The text is rewritten only when the count has changed.
                    if (mStepCnt != step) {
                        mStepCnt = step;
                        updateStepCount();
                    }
                }
                // The next tick is scheduled whether or not the service is connected yet, so the
                // loop runs until onDestroy clears the queue.
                mDelayHandler.sendEmptyMessageDelayed(REFRESH_STEP_WHAT, TIME_INTERVAL_REFRESH);
            }
            // Returning false also lets the Handler's own handleMessage run, and the base Handler
            // does nothing there.
            return false;
        }
    }

    /**
     * Used by both the connection callback and the polling loop.
     */
    private void updateStepCount() {
        mStepsTextView.setText(mStepCnt + "");
    }

    private KProgressHUD mKProgressHUD;
}
